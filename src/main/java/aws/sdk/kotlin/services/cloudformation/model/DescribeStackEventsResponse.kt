/*
 * Holds one page of stack events and the token for the following page as an immutable value built
 * from a mutable Builder. The companion invoke and copy both fill a Builder through a block and
 * call build, and equals, hashCode and toString cover both fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output for the DescribeStackEvents action.
 * @param nextToken
 * A string that identifies the next page of events, or null if there is none.
 * @param stackEvents
 * A list of StackEvents structures.
 */
public class DescribeStackEventsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * The list is taken from the builder as given, so an instance made by copy holds the same list
     * reference as its source unless the block assigns a new one.
     */
    public val stackEvents: List<StackEvent>? = builder.stackEvents

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeStackEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackEventsResponse(")
        append("nextToken=$nextToken,")
        append("stackEvents=$stackEvents")
        append(")")
    }

    /**
     * The list's hash depends on its elements in order, so two responses with equal events in a
     * different order usually hash differently.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stackEvents?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackEventsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare element by element and in order, so an empty list and null are not equal
        // here.
        if (stackEvents != other.stackEvents) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeStackEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var stackEvents: List<StackEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackEventsResponse): this() {
            this.nextToken = x.nextToken
            this.stackEvents = x.stackEvents
        }

        @PublishedApi
        internal fun build(): DescribeStackEventsResponse = DescribeStackEventsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
