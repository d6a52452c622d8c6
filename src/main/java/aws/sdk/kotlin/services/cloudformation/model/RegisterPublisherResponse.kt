package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterPublisherResponse private constructor(builder: Builder) {
    public val publisherId: String? = builder.publisherId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterPublisherResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterPublisherResponse(")
        append("publisherId=$publisherId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = publisherId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegisterPublisherResponse

        if (publisherId != other.publisherId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegisterPublisherResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var publisherId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterPublisherResponse) : this() {
            this.publisherId = x.publisherId
        }

        @PublishedApi
        internal fun build(): RegisterPublisherResponse = RegisterPublisherResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
