/*
 * Carries a listing of StackRefactorAction values with an optional nextToken. The Builder holds
 * both fields until build passes it to the private constructor, after which they are read-only;
 * copy starts a new Builder from an existing response. Equality and hashing compare the action
 * list element by element.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackRefactorActionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Keeps the list reference from the Builder; its elements are not copied.
     */
    public val stackRefactorActions: List<StackRefactorAction>? = builder.stackRefactorActions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackRefactorActionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackRefactorActionsResponse(")
        append("nextToken=$nextToken,")
        append("stackRefactorActions=$stackRefactorActions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken null and a list holding one action with hash a give 31 * 0 + (31 + a)
        // = 31 + a, since a one-element List hashes to 31 + a.
        result = 31 * result + (stackRefactorActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListStackRefactorActionsResponse

        if (nextToken != other.nextToken) return false
        if (stackRefactorActions != other.stackRefactorActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackRefactorActionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackRefactorActions: List<StackRefactorAction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStackRefactorActionsResponse) : this() {
            this.nextToken = x.nextToken
            this.stackRefactorActions = x.stackRefactorActions
        }

        @PublishedApi
        internal fun build(): ListStackRefactorActionsResponse = ListStackRefactorActionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
