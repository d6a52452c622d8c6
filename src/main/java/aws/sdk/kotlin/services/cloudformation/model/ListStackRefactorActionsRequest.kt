/*
 * Holds the optional inputs for listing the actions of a stack refactor: the stackRefactorId, a
 * maxResults page size and a nextToken. A Builder collects them inside invoke or copy, and build
 * turns them into read-only properties through the private constructor. Nothing here requires
 * stackRefactorId or checks any value.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackRefactorActionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val stackRefactorId: String? = builder.stackRefactorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackRefactorActionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackRefactorActionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("stackRefactorId=$stackRefactorId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only stackRefactorId set to hash h, the steps give 0, then 0, then h, so
        // the result equals h.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stackRefactorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false when other is null or of a different class, so the cast below never fails.
        if (javaClass != other?.javaClass) return false

        other as ListStackRefactorActionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (stackRefactorId != other.stackRefactorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackRefactorActionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var stackRefactorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStackRefactorActionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.stackRefactorId = x.stackRefactorId
        }

        // build reads the Builder's current fields, so several builds from one Builder give
        // independent requests, each keeping the values set at that moment.
        @PublishedApi
        internal fun build(): ListStackRefactorActionsRequest = ListStackRefactorActionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
