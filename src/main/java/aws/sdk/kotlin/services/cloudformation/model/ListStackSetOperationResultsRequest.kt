/*
 * Collects six optional request values, among them a CallAs, a list of OperationResultFilter, a
 * result limit, a token, an operation id and a stack set name, into an immutable object. Instances
 * are made only by running a block on the nested Builder, either fresh through the companion
 * invoke or seeded from an existing request through copy, and then calling build. Nothing here
 * requires any field, so each may stay null.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackSetOperationResultsRequest private constructor(builder: Builder) {
    public val callAs: CallAs? = builder.callAs
    /**
     * The filter list reference from the builder is kept without copying, and equality compares
     * its contents.
     */
    public val filters: List<OperationResultFilter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val operationId: String? = builder.operationId
    public val stackSetName: String? = builder.stackSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackSetOperationResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackSetOperationResultsRequest(")
        append("callAs=$callAs,")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("operationId=$operationId,")
        append("stackSetName=$stackSetName")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only maxResults = 10 set, the value after its step is 10 and three more
        // multiplications by 31 give 10 * 29791 = 297910.
        var result = callAs?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other runtime class, or null, fails here, so the cast that follows cannot throw.
        if (javaClass != other?.javaClass) return false

        other as ListStackSetOperationResultsRequest

        if (callAs != other.callAs) return false
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (operationId != other.operationId) return false
        if (stackSetName != other.stackSetName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackSetOperationResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callAs: CallAs? = null
        public var filters: List<OperationResultFilter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var operationId: String? = null
        public var stackSetName: String? = null

        @PublishedApi
        internal constructor()

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: ListStackSetOperationResultsRequest) : this() {
            this.callAs = x.callAs
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.operationId = x.operationId
            this.stackSetName = x.stackSetName
        }

        // Builds from the builder's current values; calling it twice gives two equal but separate
        // instances.
        @PublishedApi
        internal fun build(): ListStackSetOperationResultsRequest = ListStackSetOperationResultsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
