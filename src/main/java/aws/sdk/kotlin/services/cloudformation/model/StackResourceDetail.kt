/*
 * Holds a detailed snapshot of one stack resource as twelve nullable fields, including nested
 * drift information and module info. Values are set on the mutable Builder, which starts empty
 * through the companion invoke or pre-filled through copy. build hands the builder to the private
 * constructor, which reads each field once. Two helper methods on the builder build the nested
 * objects from their own blocks. equals, hashCode and toString all use the twelve fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Only Builder.build can call this private constructor, and each val is fixed when the object is
 * built.
 */
public class StackResourceDetail private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val driftInformation: StackResourceDriftInformation? = builder.driftInformation
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    public val logicalResourceId: String? = builder.logicalResourceId
    public val metadata: String? = builder.metadata
    public val moduleInfo: ModuleInfo? = builder.moduleInfo
    public val physicalResourceId: String? = builder.physicalResourceId
    public val resourceStatus: ResourceStatus? = builder.resourceStatus
    public val resourceStatusReason: String? = builder.resourceStatusReason
    public val resourceType: String? = builder.resourceType
    public val stackId: String? = builder.stackId
    public val stackName: String? = builder.stackName

    public companion object {
        /**
         * A block that sets nothing produces an object with all twelve fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackResourceDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackResourceDetail(")
        append("description=$description,")
        append("driftInformation=$driftInformation,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("logicalResourceId=$logicalResourceId,")
        append("metadata=$metadata,")
        append("moduleInfo=$moduleInfo,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceStatus=$resourceStatus,")
        append("resourceStatusReason=$resourceStatusReason,")
        append("resourceType=$resourceType,")
        append("stackId=$stackId,")
        append("stackName=$stackName")
        append(")")
    }

    /**
     * Starts from the description hash, or 0 if it is null, and for each later field multiplies by
     * 31 and adds that field's hash. Nested driftInformation and moduleInfo contribute through
     * their own hashCode.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (driftInformation?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (moduleInfo?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceStatusReason?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different runtime classes, or a null other, return false here, so the cast below always
        // succeeds.
        if (javaClass != other?.javaClass) return false

        other as StackResourceDetail

        // Nested objects are compared with their own equals, so two details with separately built
        // but equal driftInformation values still compare equal.
        if (description != other.description) return false
        if (driftInformation != other.driftInformation) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (metadata != other.metadata) return false
        if (moduleInfo != other.moduleInfo) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceStatusReason != other.resourceStatusReason) return false
        if (resourceType != other.resourceType) return false
        if (stackId != other.stackId) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * Copies all fields into a builder, applies the block and builds a new object. For example,
     * copy { resourceStatusReason = null } clears only that field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackResourceDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var driftInformation: StackResourceDriftInformation? = null
        public var lastUpdatedTimestamp: Instant? = null
        public var logicalResourceId: String? = null
        public var metadata: String? = null
        public var moduleInfo: ModuleInfo? = null
        public var physicalResourceId: String? = null
        public var resourceStatus: ResourceStatus? = null
        public var resourceStatusReason: String? = null
        public var resourceType: String? = null
        public var stackId: String? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackResourceDetail) : this() {
            this.description = x.description
            this.driftInformation = x.driftInformation
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.logicalResourceId = x.logicalResourceId
            this.metadata = x.metadata
            this.moduleInfo = x.moduleInfo
            this.physicalResourceId = x.physicalResourceId
            this.resourceStatus = x.resourceStatus
            this.resourceStatusReason = x.resourceStatusReason
            this.resourceType = x.resourceType
            this.stackId = x.stackId
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): StackResourceDetail = StackResourceDetail(this)

        // Replaces driftInformation with a freshly built object. An earlier value is discarded,
        // not updated, so the block has to set every field it needs.
        public fun driftInformation(block: StackResourceDriftInformation.Builder.() -> kotlin.Unit) {
            this.driftInformation = StackResourceDriftInformation.invoke(block)
        }

        // Assigns a new ModuleInfo built from the block and drops any value set earlier.
        public fun moduleInfo(block: ModuleInfo.Builder.() -> kotlin.Unit) {
            this.moduleInfo = ModuleInfo.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
