/*
 * Represents a CloudFormation client error that carries only a message, built through a nested
 * Builder like the other model types. The builder's message goes straight to the CloudFormation
 * base exception constructor, and the init block then tags the error metadata, so every instance,
 * including those made by copy, is classified the same way. Equality, hashing and text form depend
 * on the message alone.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource exists, but has been changed.
 */
public class CreatedButModifiedException private constructor(builder: Builder) : CloudFormationException(builder.message) {
    init {
        // Recording the error type as Client lets code that reads sdkErrorMetadata tell this error
        // apart from server-side failures.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatedButModifiedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatedButModifiedException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatedButModifiedException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatedButModifiedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: CreatedButModifiedException) : this() {
            this.message = x.message
        }

        @kotlin.PublishedApi
        internal fun build(): CreatedButModifiedException = CreatedButModifiedException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
