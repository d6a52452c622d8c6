/*
 * Holds a page of hook results together with a targetId, a targetType and an optional nextToken. A
 * Builder gathers the four values, build turns them into read-only properties, and copy starts a
 * new Builder from an existing response so a block can change only some of them. No field is
 * required and none is validated.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListHookResultsResponse private constructor(builder: Builder) {
    /**
     * The list reference is kept as given; a null list and an empty list stay distinct in both
     * equals and hashCode.
     */
    public val hookResults: List<HookResultSummary>? = builder.hookResults
    public val nextToken: String? = builder.nextToken
    public val targetId: String? = builder.targetId
    public val targetType: ListHookResultsTargetType? = builder.targetType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListHookResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListHookResultsResponse(")
        append("hookResults=$hookResults,")
        append("nextToken=$nextToken,")
        append("targetId=$targetId,")
        append("targetType=$targetType")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: an empty hookResults list hashes to 1 by the List contract, so with the other
        // fields null the result is 1 * 31 * 31 * 31 = 29791.
        var result = hookResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListHookResultsResponse

        if (hookResults != other.hookResults) return false
        if (nextToken != other.nextToken) return false
        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false

        return true
    }

    /**
     * With the default empty block, copy yields a new response equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListHookResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hookResults: List<HookResultSummary>? = null
        public var nextToken: String? = null
        public var targetId: String? = null
        public var targetType: ListHookResultsTargetType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListHookResultsResponse) : this() {
            this.hookResults = x.hookResults
            this.nextToken = x.nextToken
            this.targetId = x.targetId
            this.targetType = x.targetType
        }

        @PublishedApi
        internal fun build(): ListHookResultsResponse = ListHookResultsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
