/*
 * Holds a nullable token string and a nullable list of StackSetOperationSummary, fixed at
 * construction from a Builder. The companion invoke and copy each fill a Builder and call build;
 * no other path reaches the private constructor. Both fields are read only once, so later edits to
 * the builder leave the instance as it was.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackSetOperationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val summaries: List<StackSetOperationSummary>? = builder.summaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackSetOperationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackSetOperationsResponse(")
        append("nextToken=$nextToken,")
        append("summaries=$summaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The token hash is multiplied by 31 before the list hash is added; a null on either side
        // adds 0.
        result = 31 * result + (summaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListStackSetOperationsResponse

        if (nextToken != other.nextToken) return false
        if (summaries != other.summaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackSetOperationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var summaries: List<StackSetOperationSummary>? = null

        @PublishedApi
        internal constructor()

        // Every field is taken from the given instance, so a copy with an empty block equals its
        // source.
        @PublishedApi
        internal constructor(x: ListStackSetOperationsResponse) : this() {
            this.nextToken = x.nextToken
            this.summaries = x.summaries
        }

        @PublishedApi
        internal fun build(): ListStackSetOperationsResponse = ListStackSetOperationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
