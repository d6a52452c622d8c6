/*
 * Defines the client error raised when a refactor ID matches no refactor, and it carries only a
 * message. Instances are built by passing a Builder block to the companion invoke. copy fills a
 * new Builder from an existing instance, so a caller can change the message without altering the
 * original. Equality and hashing look only at the message.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The refactor ID specified couldn't be matched to a refactor created using CreateStackRefactor.
 */
public class StackRefactorNotFoundException private constructor(builder: Builder) : CloudFormationException(builder.message) {
    init {
        // Each instance, copies included, is tagged as a client fault in its error metadata when
        // it is constructed.
        sdkErrorMetadata.attributes.set(aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StackRefactorNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackRefactorNotFoundException(")
        append("message=${this@StackRefactorNotFoundException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which agrees with equals, since equals treats two null
        // messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StackRefactorNotFoundException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackRefactorNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudformation.model.StackRefactorNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): StackRefactorNotFoundException = StackRefactorNotFoundException(this)

        // There are no fields to repair, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
