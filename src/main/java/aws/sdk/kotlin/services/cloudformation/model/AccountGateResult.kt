/*
 * Immutable holder of an account gate status and reason, created only through its Builder via the
 * companion invoke or copy; equality, hash and text form all cover both fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccountGateResult private constructor(builder: Builder) {
    public val status: AccountGateStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public companion object {
        /**
         * Applies the block to a fresh Builder, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccountGateResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountGateResult(")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Null fields count as 0, so with both fields null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and instances of any other class are never equal.
        if (javaClass != other?.javaClass) return false

        other as AccountGateResult

        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, applies the block and builds a new object;
     * this instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccountGateResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: AccountGateStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccountGateResult) : this() {
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): AccountGateResult = AccountGateResult(this)

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
