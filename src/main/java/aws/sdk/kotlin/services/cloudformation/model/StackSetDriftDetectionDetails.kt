/*
 * Records the outcome of a stack set drift check as an immutable value: the detection and drift
 * statuses, the time of the last check, and counts of stack instances by state. The counts are
 * nullable Ints stored exactly as given. Nothing here checks that they add up to
 * totalStackInstancesCount or that they are non-negative. Builder gathers the values and build
 * freezes them; invoke and copy are the two public routes to build. StackSet and StackSetOperation
 * both embed this type through their builders.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackSetDriftDetectionDetails private constructor(builder: Builder) {
    /**
     * Both status properties are sealed types whose SdkUnknown case keeps any string fromValue
     * does not recognize, so an unexpected status is held rather than lost.
     */
    public val driftDetectionStatus: StackSetDriftDetectionStatus? = builder.driftDetectionStatus
    public val driftStatus: StackSetDriftStatus? = builder.driftStatus
    /**
     * A null count and a count of 0 both add 0 to hashCode but are unequal in equals. They can
     * therefore share a hash bucket without matching.
     */
    public val driftedStackInstancesCount: Int? = builder.driftedStackInstancesCount
    public val failedStackInstancesCount: Int? = builder.failedStackInstancesCount
    public val inProgressStackInstancesCount: Int? = builder.inProgressStackInstancesCount
    public val inSyncStackInstancesCount: Int? = builder.inSyncStackInstancesCount
    public val lastDriftCheckTimestamp: Instant? = builder.lastDriftCheckTimestamp
    public val totalStackInstancesCount: Int? = builder.totalStackInstancesCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetDriftDetectionDetails = Builder().apply(block).build()
    }

    /**
     * Prints fields in declaration order, with null counts shown as null rather than 0.
     */
    override fun toString(): String = buildString {
        append("StackSetDriftDetectionDetails(")
        append("driftDetectionStatus=$driftDetectionStatus,")
        append("driftStatus=$driftStatus,")
        append("driftedStackInstancesCount=$driftedStackInstancesCount,")
        append("failedStackInstancesCount=$failedStackInstancesCount,")
        append("inProgressStackInstancesCount=$inProgressStackInstancesCount,")
        append("inSyncStackInstancesCount=$inSyncStackInstancesCount,")
        append("lastDriftCheckTimestamp=$lastDriftCheckTimestamp,")
        append("totalStackInstancesCount=$totalStackInstancesCount")
        append(")")
    }

    /**
     * Int hashes to its own value. With only driftedStackInstancesCount = 3 set, result stays 0
     * through the first two fields and becomes 3 at the third. Each of the five later null fields
     * then multiplies it by 31, giving 3 * 31^5 = 85887453.
     */
    override fun hashCode(): Int {
        var result = driftDetectionStatus?.hashCode() ?: 0
        result = 31 * result + (driftStatus?.hashCode() ?: 0)
        result = 31 * result + (driftedStackInstancesCount?.hashCode() ?: 0)
        result = 31 * result + (failedStackInstancesCount?.hashCode() ?: 0)
        result = 31 * result + (inProgressStackInstancesCount?.hashCode() ?: 0)
        result = 31 * result + (inSyncStackInstancesCount?.hashCode() ?: 0)
        result = 31 * result + (lastDriftCheckTimestamp?.hashCode() ?: 0)
        result = 31 * result + (totalStackInstancesCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Using javaClass rather than is means null or any other class compares unequal.
        if (javaClass != other?.javaClass) return false

        other as StackSetDriftDetectionDetails

        if (driftDetectionStatus != other.driftDetectionStatus) return false
        if (driftStatus != other.driftStatus) return false
        if (driftedStackInstancesCount != other.driftedStackInstancesCount) return false
        if (failedStackInstancesCount != other.failedStackInstancesCount) return false
        if (inProgressStackInstancesCount != other.inProgressStackInstancesCount) return false
        if (inSyncStackInstancesCount != other.inSyncStackInstancesCount) return false
        if (lastDriftCheckTimestamp != other.lastDriftCheckTimestamp) return false
        if (totalStackInstancesCount != other.totalStackInstancesCount) return false

        return true
    }

    /**
     * Fields the block does not assign keep this instance's values. A copy that sets only one
     * count leaves the other counts as they were.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetDriftDetectionDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var driftDetectionStatus: StackSetDriftDetectionStatus? = null
        public var driftStatus: StackSetDriftStatus? = null
        public var driftedStackInstancesCount: Int? = null
        public var failedStackInstancesCount: Int? = null
        public var inProgressStackInstancesCount: Int? = null
        public var inSyncStackInstancesCount: Int? = null
        public var lastDriftCheckTimestamp: Instant? = null
        public var totalStackInstancesCount: Int? = null

        // @PublishedApi lets the public inline invoke and copy reach these internal members from
        // inlined caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSetDriftDetectionDetails) : this() {
            this.driftDetectionStatus = x.driftDetectionStatus
            this.driftStatus = x.driftStatus
            this.driftedStackInstancesCount = x.driftedStackInstancesCount
            this.failedStackInstancesCount = x.failedStackInstancesCount
            this.inProgressStackInstancesCount = x.inProgressStackInstancesCount
            this.inSyncStackInstancesCount = x.inSyncStackInstancesCount
            this.lastDriftCheckTimestamp = x.lastDriftCheckTimestamp
            this.totalStackInstancesCount = x.totalStackInstancesCount
        }

        @PublishedApi
        internal fun build(): StackSetDriftDetectionDetails = StackSetDriftDetectionDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
