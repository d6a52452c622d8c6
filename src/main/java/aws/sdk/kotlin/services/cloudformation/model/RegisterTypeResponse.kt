/*
 * Holds the single optional registration token returned for a type registration as an immutable
 * value built through a nested builder. Callers fill a Builder inside a lambda passed to the
 * companion invoke, or to copy, which starts from an existing instance. build then freezes the
 * builder's current values into a new object, and equality and hashing depend only on the token.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterTypeResponse private constructor(builder: Builder) {
    public val registrationToken: String? = builder.registrationToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterTypeResponse(")
        append("registrationToken=$registrationToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null token hashes to 0, so two responses without a token share the same hash and
        // compare equal.
        var result = registrationToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegisterTypeResponse

        if (registrationToken != other.registrationToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegisterTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var registrationToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterTypeResponse) : this() {
            this.registrationToken = x.registrationToken
        }

        @PublishedApi
        internal fun build(): RegisterTypeResponse = RegisterTypeResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
