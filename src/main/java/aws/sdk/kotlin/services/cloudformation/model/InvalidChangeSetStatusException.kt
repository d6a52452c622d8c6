/*
 * Models a CloudFormation error whose only payload is a message and tags it as a client error when
 * it is constructed. Instances come from the companion invoke, which runs a block on a fresh
 * Builder, or from copy, which seeds a Builder with the current message first. Both paths end in
 * build and the private constructor.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidChangeSetStatusException private constructor(builder: Builder) : CloudFormationException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidChangeSetStatusException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidChangeSetStatusException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another InvalidChangeSetStatusException can be
        // equal; cause and stack trace are not compared.
        if (other == null || this::class != other::class) return false

        other as InvalidChangeSetStatusException

        if (message != other.message) return false

        return true
    }

    /**
     * copy leaves this instance unchanged; with the default empty block it returns a new instance
     * with the same message, equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidChangeSetStatusException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: InvalidChangeSetStatusException) : this() {
            this.message = x.message
        }

        @kotlin.PublishedApi
        internal fun build(): InvalidChangeSetStatusException = InvalidChangeSetStatusException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
