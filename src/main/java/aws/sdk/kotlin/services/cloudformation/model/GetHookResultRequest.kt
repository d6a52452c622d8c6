/*
 * Holds the single optional hookResultId for a hook-result lookup as an immutable value built
 * through a DSL builder. The companion invoke runs a block on a fresh Builder and then calls
 * build. copy does the same on a Builder preloaded from this instance, so fields the block leaves
 * alone carry over.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetHookResultRequest private constructor(builder: Builder) {
    public val hookResultId: String? = builder.hookResultId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetHookResultRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetHookResultRequest(")
        append("hookResultId=$hookResultId")
        append(")")
    }

    /**
     * With one field, the hash is that field's hash, or 0 when hookResultId is null, so two
     * requests with null ids hash alike and compare equal.
     */
    override fun hashCode(): Int {
        var result = hookResultId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetHookResultRequest

        if (hookResultId != other.hookResultId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetHookResultRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hookResultId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetHookResultRequest) : this() {
            this.hookResultId = x.hookResultId
        }

        @PublishedApi
        internal fun build(): GetHookResultRequest = GetHookResultRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
