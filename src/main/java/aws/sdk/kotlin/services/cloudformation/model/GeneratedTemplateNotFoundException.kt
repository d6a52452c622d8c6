/*
 * Defines a client-side CloudFormation error whose only field is an optional message, built
 * through a DSL builder. The companion invoke creates a Builder, applies the caller's block and
 * calls build, which passes the builder to the private constructor. copy does the same, starting
 * from a Builder seeded with this exception's message. Equality and hashing use only the message.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>The specified resource could not be found.</p>
 */
class GeneratedTemplateNotFoundException private constructor(builder: Builder) : CloudFormationException(builder.message) {
    init {
        // Marks every instance as a client error in its error metadata as soon as it is
        // constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GeneratedTemplateNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GeneratedTemplateNotFoundException(")
        append("message=${this@GeneratedTemplateNotFoundException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // Gives 0 when the message is null, so two exceptions without a message hash alike,
        // matching equals.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check makes any other exception type unequal, even if its message
        // matches.
        if (other == null || this::class != other::class) return false

        other as GeneratedTemplateNotFoundException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GeneratedTemplateNotFoundException = Builder(this).apply(block).build()
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var message: String? = null

        @PublishedApi
        internal constructor(x: GeneratedTemplateNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): GeneratedTemplateNotFoundException = GeneratedTemplateNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
