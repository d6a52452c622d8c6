/*
 * Immutable response value for one stack refactor: seven optional fields, including two status
 * enums and a list of stack ids, each read once from a Builder in the private constructor.
 * Instances come from the companion invoke or from copy, and both fill a Builder and call build.
 * equals, hashCode and toString all walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackRefactorResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val executionStatus: StackRefactorExecutionStatus? = builder.executionStatus
    public val executionStatusReason: String? = builder.executionStatusReason
    /**
     * Holds the same list object the builder held at build time, since nothing here copies it, so
     * changes made to a mutable list through another reference show up here too.
     */
    public val stackIds: List<String>? = builder.stackIds
    public val stackRefactorId: String? = builder.stackRefactorId
    public val status: StackRefactorStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackRefactorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackRefactorResponse(")
        append("description=$description,")
        append("executionStatus=$executionStatus,")
        append("executionStatusReason=$executionStatusReason,")
        append("stackIds=$stackIds,")
        append("stackRefactorId=$stackRefactorId,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // Each step multiplies the running total by 31 and adds the next field's hash, counting
        // null as 0. For example, if only executionStatusReason is set, the result is 31^4 times
        // that string's hash, wrapped to Int.
        result = 31 * result + (executionStatus?.hashCode() ?: 0)
        result = 31 * result + (executionStatusReason?.hashCode() ?: 0)
        result = 31 * result + (stackIds?.hashCode() ?: 0)
        result = 31 * result + (stackRefactorId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and objects of any other type before the cast
        // below, so the cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeStackRefactorResponse

        if (description != other.description) return false
        if (executionStatus != other.executionStatus) return false
        if (executionStatusReason != other.executionStatusReason) return false
        if (stackIds != other.stackIds) return false
        if (stackRefactorId != other.stackRefactorId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this instance's seven fields, lets the block change some of
     * them and builds a new instance; the receiver itself is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackRefactorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var executionStatus: StackRefactorExecutionStatus? = null
        public var executionStatusReason: String? = null
        public var stackIds: List<String>? = null
        public var stackRefactorId: String? = null
        public var status: StackRefactorStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackRefactorResponse) : this() {
            this.description = x.description
            this.executionStatus = x.executionStatus
            this.executionStatusReason = x.executionStatusReason
            this.stackIds = x.stackIds
            this.stackRefactorId = x.stackRefactorId
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): DescribeStackRefactorResponse = DescribeStackRefactorResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
