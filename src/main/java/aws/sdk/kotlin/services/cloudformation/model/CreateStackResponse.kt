/*
 * Wraps the single nullable stackId returned by stack creation. Instances are built only through
 * the DSL Builder, because the constructor is private.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStackResponse private constructor(builder: Builder) {
    public val stackId: String? = builder.stackId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStackResponse = Builder().apply(block).build()
    }

    /**
     * Prints stackId=null when no id is set.
     */
    override fun toString(): String = buildString {
        append("CreateStackResponse(")
        append("stackId=$stackId")
        append(")")
    }

    /**
     * Equals stackId's hash, or 0 when the id is null, which matches equals comparing only
     * stackId.
     */
    override fun hashCode(): Int {
        var result = stackId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as CreateStackResponse

        if (stackId != other.stackId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStackResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackId: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy, so the new response keeps this stackId unless the block reassigns it.
        @PublishedApi
        internal constructor(x: CreateStackResponse) : this() {
            this.stackId = x.stackId
        }

        @PublishedApi
        internal fun build(): CreateStackResponse = CreateStackResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
