/*
 * Records the drift result for one stack resource: expected and actual properties as strings, a
 * list of property differences, physical-id context pairs, a drift status, a timestamp and
 * identifiers, all nullable. Callers set values on the mutable Builder, starting empty through the
 * companion invoke or from an existing drift through copy. build passes the builder to the private
 * constructor, which reads the eleven fields once. equals, hashCode and toString use the same
 * eleven fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackResourceDrift private constructor(builder: Builder) {
    public val actualProperties: String? = builder.actualProperties
    public val expectedProperties: String? = builder.expectedProperties
    public val logicalResourceId: String? = builder.logicalResourceId
    public val moduleInfo: ModuleInfo? = builder.moduleInfo
    public val physicalResourceId: String? = builder.physicalResourceId
    /**
     * The list is stored by reference, so a MutableList handed to the builder and changed later
     * changes what this object holds.
     */
    public val physicalResourceIdContext: List<PhysicalResourceIdContextKeyValuePair>? = builder.physicalResourceIdContext
    public val propertyDifferences: List<PropertyDifference>? = builder.propertyDifferences
    public val resourceType: String? = builder.resourceType
    public val stackId: String? = builder.stackId
    public val stackResourceDriftStatus: StackResourceDriftStatus? = builder.stackResourceDriftStatus
    public val timestamp: Instant? = builder.timestamp

    public companion object {
        /**
         * For example, StackResourceDrift { logicalResourceId = "Bucket" } gives a drift with only
         * logicalResourceId set and the other ten fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackResourceDrift = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackResourceDrift(")
        append("actualProperties=$actualProperties,")
        append("expectedProperties=$expectedProperties,")
        append("logicalResourceId=$logicalResourceId,")
        append("moduleInfo=$moduleInfo,")
        append("physicalResourceId=$physicalResourceId,")
        append("physicalResourceIdContext=$physicalResourceIdContext,")
        append("propertyDifferences=$propertyDifferences,")
        append("resourceType=$resourceType,")
        append("stackId=$stackId,")
        append("stackResourceDriftStatus=$stackResourceDriftStatus,")
        append("timestamp=$timestamp")
        append(")")
    }

    /**
     * Null fields add 0, and lists hash element by element in order. A drift whose only field is
     * timestamp therefore hashes to just that timestamp's hash, because every earlier step is 31 *
     * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = actualProperties?.hashCode() ?: 0
        result = 31 * result + (expectedProperties?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (moduleInfo?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceIdContext?.hashCode() ?: 0)
        result = 31 * result + (propertyDifferences?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackResourceDriftStatus?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackResourceDrift

        if (actualProperties != other.actualProperties) return false
        if (expectedProperties != other.expectedProperties) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (moduleInfo != other.moduleInfo) return false
        if (physicalResourceId != other.physicalResourceId) return false
        // Both lists must hold equal elements in the same order. A null list and an empty list
        // count as different.
        if (physicalResourceIdContext != other.physicalResourceIdContext) return false
        if (propertyDifferences != other.propertyDifferences) return false
        if (resourceType != other.resourceType) return false
        if (stackId != other.stackId) return false
        if (stackResourceDriftStatus != other.stackResourceDriftStatus) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Copies this drift's fields, including the list references, into a builder, applies the
     * block, and builds a new object without changing this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackResourceDrift = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actualProperties: String? = null
        public var expectedProperties: String? = null
        public var logicalResourceId: String? = null
        public var moduleInfo: ModuleInfo? = null
        public var physicalResourceId: String? = null
        public var physicalResourceIdContext: List<PhysicalResourceIdContextKeyValuePair>? = null
        public var propertyDifferences: List<PropertyDifference>? = null
        public var resourceType: String? = null
        public var stackId: String? = null
        public var stackResourceDriftStatus: StackResourceDriftStatus? = null
        public var timestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackResourceDrift) : this() {
            this.actualProperties = x.actualProperties
            this.expectedProperties = x.expectedProperties
            this.logicalResourceId = x.logicalResourceId
            this.moduleInfo = x.moduleInfo
            this.physicalResourceId = x.physicalResourceId
            // The list objects are handed over unchanged, so the builder and the source share them
            // until a new list is assigned.
            this.physicalResourceIdContext = x.physicalResourceIdContext
            this.propertyDifferences = x.propertyDifferences
            this.resourceType = x.resourceType
            this.stackId = x.stackId
            this.stackResourceDriftStatus = x.stackResourceDriftStatus
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): StackResourceDrift = StackResourceDrift(this)

        // Replaces moduleInfo with a new object built from the block. The block does not start
        // from the previous value.
        public fun moduleInfo(block: ModuleInfo.Builder.() -> kotlin.Unit) {
            this.moduleInfo = ModuleInfo.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
