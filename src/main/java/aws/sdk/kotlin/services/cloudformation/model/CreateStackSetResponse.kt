/*
 * Holds the optional stack set identifier returned when a stack set is created, as an immutable
 * object made only through its nested Builder. Both the companion invoke and copy run a caller
 * block against a Builder and then call build, which reads the builder's field once into the
 * read-only property. Equality, hashing and text form all derive from that single field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStackSetResponse private constructor(builder: Builder) {
    public val stackSetId: kotlin.String? = builder.stackSetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStackSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStackSetResponse(")
        append("stackSetId=$stackSetId")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing id hashes to 0, which matches equals treating two null ids as equal.
        var result = stackSetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStackSetResponse

        if (stackSetId != other.stackSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStackSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackSetId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: CreateStackSetResponse) : this() {
            this.stackSetId = x.stackSetId
        }

        @kotlin.PublishedApi
        internal fun build(): CreateStackSetResponse = CreateStackSetResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
