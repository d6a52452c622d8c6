/*
 * Immutable wrapper for one optional ARN string, built through its Builder, with equality and hash
 * based only on that string.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivateTypeResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActivateTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivateTypeResponse(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null arn gives hash 0; otherwise the hash is the string's own hash.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ActivateTypeResponse can be equal; null fails this check.
        if (javaClass != other?.javaClass) return false

        other as ActivateTypeResponse

        if (arn != other.arn) return false

        return true
    }

    /**
     * Returns a new response; the block may replace arn, otherwise the old value is kept.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ActivateTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivateTypeResponse) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): ActivateTypeResponse = ActivateTypeResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
