/*
 * Holds the optional inputs for listing stack refactors: a list of StackRefactorExecutionStatus
 * filters, a maxResults page size and a nextToken. They are set on a Builder inside invoke or copy
 * and fixed as read-only properties when build runs the private constructor. toString, hashCode
 * and equals then use them in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackRefactorsRequest private constructor(builder: Builder) {
    /**
     * List order and duplicates matter to equals and hashCode, so the same statuses in a different
     * order make a different request.
     */
    public val executionStatusFilter: List<StackRefactorExecutionStatus>? = builder.executionStatusFilter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackRefactorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackRefactorsRequest(")
        append("executionStatusFilter=$executionStatusFilter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: an empty filter list hashes to 1, which becomes 31 and then 961 when the other
        // two fields are null.
        var result = executionStatusFilter?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListStackRefactorsRequest

        if (executionStatusFilter != other.executionStatusFilter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackRefactorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionStatusFilter: List<StackRefactorExecutionStatus>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStackRefactorsRequest) : this() {
            // The filter list reference is shared with the source request rather than copied.
            this.executionStatusFilter = x.executionStatusFilter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStackRefactorsRequest = ListStackRefactorsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
