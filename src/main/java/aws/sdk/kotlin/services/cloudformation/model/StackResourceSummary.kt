/*
 * Holds one immutable snapshot of a stack resource: its identifiers, type, status, status reason,
 * module info and last update time, every field nullable. Instances come only from Builder. The
 * companion invoke runs a configuration block on an empty builder, while copy seeds a builder from
 * an existing instance. Both finish with build, which hands the builder to the private
 * constructor. equals, hashCode and toString all walk the same seven fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Each property reads its builder field once during construction, so reassigning a builder field
 * after build does not change an instance already built.
 */
public class StackResourceSummary private constructor(builder: Builder) {
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    public val logicalResourceId: String? = builder.logicalResourceId
    public val moduleInfo: ModuleInfo? = builder.moduleInfo
    public val physicalResourceId: String? = builder.physicalResourceId
    public val resourceStatus: ResourceStatus? = builder.resourceStatus
    public val resourceStatusReason: String? = builder.resourceStatusReason
    public val resourceType: String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackResourceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackResourceSummary(")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        append("logicalResourceId=$logicalResourceId,")
        append("moduleInfo=$moduleInfo,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceStatus=$resourceStatus,")
        append("resourceStatusReason=$resourceStatusReason,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the fields as result = 31 * result + h, where a null field adds 0. With every field
     * null the hash is 0. With only logicalResourceId set to "A" (hash 65), the result is 65 after
     * the second field, then each of the five later null fields multiplies it by 31, giving 65 *
     * 31^5.
     */
    override fun hashCode(): Int {
        var result = lastUpdatedTimestamp?.hashCode() ?: 0
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (moduleInfo?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceStatusReason?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means null or an object of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as StackResourceSummary

        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (moduleInfo != other.moduleInfo) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceStatusReason != other.resourceStatusReason) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Fields the block does not assign keep this instance's values; this instance itself is left
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackResourceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastUpdatedTimestamp: Instant? = null
        public var logicalResourceId: String? = null
        public var moduleInfo: ModuleInfo? = null
        public var physicalResourceId: String? = null
        public var resourceStatus: ResourceStatus? = null
        public var resourceStatusReason: String? = null
        public var resourceType: String? = null

        // @PublishedApi lets the public inline invoke and copy call these internal members,
        // because their bodies are inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackResourceSummary) : this() {
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.logicalResourceId = x.logicalResourceId
            this.moduleInfo = x.moduleInfo
            this.physicalResourceId = x.physicalResourceId
            this.resourceStatus = x.resourceStatus
            this.resourceStatusReason = x.resourceStatusReason
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): StackResourceSummary = StackResourceSummary(this)

        // Builds a fresh ModuleInfo from block and replaces any value set earlier, rather than
        // merging with it.
        public fun moduleInfo(block: ModuleInfo.Builder.() -> kotlin.Unit) {
            this.moduleInfo = ModuleInfo.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
