/*
 * Carries the two optional inputs for listing a stack's events, the stack name and a page token,
 * as an immutable value built from a mutable Builder. Instances come from the companion invoke or
 * from copy, and equals, hashCode and toString each use both fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @param nextToken
 * A string that identifies the next page of events that you want to retrieve.
 * @param stackName
 * The name or the unique stack ID that is associated with the stack.
 */
public class DescribeStackEventsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public val stackName: String? = builder.stackName

    public companion object {
        /**
         * Both fields default to null, so DescribeStackEventsRequest {} yields a request with no
         * stack name and no page token.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeStackEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackEventsRequest(")
        append("nextToken=$nextToken,")
        append("stackName=$stackName")
        append(")")
    }

    /**
     * Null fields count as 0; with only stackName set, the hash equals stackName's own hash, since
     * 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackEventsRequest

        if (nextToken != other.nextToken) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * To fetch a later page, a caller can copy a request and set only nextToken, keeping the same
     * stackName.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeStackEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi so the inline copy can reach it; it copies both fields from the
        // source request.
        @PublishedApi
        internal constructor(x: DescribeStackEventsRequest): this() {
            this.nextToken = x.nextToken
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): DescribeStackEventsRequest = DescribeStackEventsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
