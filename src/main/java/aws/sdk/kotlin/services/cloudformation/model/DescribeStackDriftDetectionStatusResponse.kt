/*
 * Holds the drift detection status result as an immutable value whose seven nullable fields are
 * read once from a mutable Builder when the private constructor runs. New instances come only
 * through the companion invoke or copy, each of which runs a configuration block on a Builder and
 * then calls build. The methods equals, hashCode and toString each cover the same seven fields in
 * the same order, so two instances with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeStackDriftDetectionStatusResponse private constructor(builder: Builder) {
    /**
     * The status of the stack drift detection operation.
     */
    public val detectionStatus: StackDriftDetectionStatus? = builder.detectionStatus

    /**
     * The reason the stack drift detection operation has its current status.
     */
    public val detectionStatusReason: String? = builder.detectionStatusReason

    /**
     * Total number of stack resources that have drifted.
     */
    public val driftedStackResourceCount: Int? = builder.driftedStackResourceCount

    /**
     * The ID of the drift detection operation.
     */
    public val stackDriftDetectionId: String? = builder.stackDriftDetectionId

    /**
     * Status of the stack's actual configuration compared to its expected configuration.
     */
    public val stackDriftStatus: StackDriftStatus? = builder.stackDriftStatus

    /**
     * The ID of the stack.
     */
    public val stackId: String? = builder.stackId

    /**
     * Timestamp of the stack drift detection operation.
     */
    public val timestamp: Instant? = builder.timestamp

    public companion object {
        /**
         * Lets callers write DescribeStackDriftDetectionStatusResponse { stackId = "..." }; a
         * fresh Builder starts with every field null, so any field the block leaves unset stays
         * null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeStackDriftDetectionStatusResponse =
            Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order, separated by commas with none after timestamp, and a
     * null field prints as null.
     */
    override fun toString(): String = buildString {
        append("DescribeStackDriftDetectionStatusResponse(")
        append("detectionStatus=$detectionStatus,")
        append("detectionStatusReason=$detectionStatusReason,")
        append("driftedStackResourceCount=$driftedStackResourceCount,")
        append("stackDriftDetectionId=$stackDriftDetectionId,")
        append("stackDriftStatus=$stackDriftStatus,")
        append("stackId=$stackId,")
        append("timestamp=$timestamp")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0; for
     * example, with only driftedStackResourceCount = 3 set, the result goes 0, 0, 3, 93, 2883,
     * 89373 and ends at 2770563.
     */
    override fun hashCode(): Int {
        var result = detectionStatus?.hashCode() ?: 0
        result = 31 * result + (detectionStatusReason?.hashCode() ?: 0)
        result = 31 * result + (driftedStackResourceCount ?: 0)
        result = 31 * result + (stackDriftDetectionId?.hashCode() ?: 0)
        result = 31 * result + (stackDriftStatus?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed argument gives false here, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        other as DescribeStackDriftDetectionStatusResponse

        if (detectionStatus != other.detectionStatus) return false
        if (detectionStatusReason != other.detectionStatusReason) return false
        if (driftedStackResourceCount != other.driftedStackResourceCount) return false
        if (stackDriftDetectionId != other.stackDriftDetectionId) return false
        if (stackDriftStatus != other.stackDriftStatus) return false
        if (stackId != other.stackId) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block override fields, then builds a new
     * object, leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeStackDriftDetectionStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectionStatus: StackDriftDetectionStatus? = null
        public var detectionStatusReason: String? = null
        public var driftedStackResourceCount: Int? = null
        public var stackDriftDetectionId: String? = null
        public var stackDriftStatus: StackDriftStatus? = null
        public var stackId: String? = null
        public var timestamp: Instant? = null

        // Marked @PublishedApi because the public inline invoke and copy call it from caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackDriftDetectionStatusResponse): this() {
            this.detectionStatus = x.detectionStatus
            this.detectionStatusReason = x.detectionStatusReason
            this.driftedStackResourceCount = x.driftedStackResourceCount
            this.stackDriftDetectionId = x.stackDriftDetectionId
            this.stackDriftStatus = x.stackDriftStatus
            this.stackId = x.stackId
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): DescribeStackDriftDetectionStatusResponse = DescribeStackDriftDetectionStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
