/*
 * Defines a client-side CloudFormation error that is built through a DSL builder. Both invoke and
 * copy fill a Builder, whose build passes it to the private constructor, which hands message on to
 * the base exception. The init block tags the error metadata as a client error, and equality,
 * hashing and toString all depend on message alone.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client error raised when a concurrent resources limit is exceeded.
 */
public class ConcurrentResourcesLimitExceededException private constructor(builder: Builder) :
    CloudFormationException(builder.message) {
    init {
        // This runs on every construction, copies included, so each instance reports
        // ErrorType.Client in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConcurrentResourcesLimitExceededException {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ConcurrentResourcesLimitExceededException")
        append("(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConcurrentResourcesLimitExceededException

        if (this.message != other.message) return false

        return true
    }

    /**
     * The Builder starts from this instance's message, so the block changes only what it sets, and
     * the default empty block yields a copy equal to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConcurrentResourcesLimitExceededException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConcurrentResourcesLimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConcurrentResourcesLimitExceededException = ConcurrentResourcesLimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
