/*
 * Holds a nullable token string and a nullable list of StackSummary, read once from a Builder in
 * the private constructor. The companion invoke and copy both build through that Builder, and
 * equals, hashCode and toString cover the two fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStacksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stackSummaries: List<StackSummary>? = builder.stackSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStacksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStacksResponse(")
        append("nextToken=$nextToken,")
        append("stackSummaries=$stackSummaries")
        // A null field prints as "null", for example
        // ListStacksResponse(nextToken=null,stackSummaries=null).
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: both fields null gives 0, and nextToken "a" alone gives 97 * 31 = 3007.
        result = 31 * result + (stackSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListStacksResponse

        if (nextToken != other.nextToken) return false
        if (stackSummaries != other.stackSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStacksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackSummaries: List<StackSummary>? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from x, so copy's block changes only what it assigns.
        @PublishedApi
        internal constructor(x: ListStacksResponse) : this() {
            this.nextToken = x.nextToken
            this.stackSummaries = x.stackSummaries
        }

        @PublishedApi
        internal fun build(): ListStacksResponse = ListStacksResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
