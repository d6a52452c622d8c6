package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterPublisherRequest private constructor(builder: Builder) {
    public val acceptTermsAndConditions: Boolean? = builder.acceptTermsAndConditions
    public val connectionArn: String? = builder.connectionArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterPublisherRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterPublisherRequest(")
        append("acceptTermsAndConditions=$acceptTermsAndConditions,")
        append("connectionArn=$connectionArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = acceptTermsAndConditions?.hashCode() ?: 0
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegisterPublisherRequest

        if (acceptTermsAndConditions != other.acceptTermsAndConditions) return false
        if (connectionArn != other.connectionArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegisterPublisherRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acceptTermsAndConditions: Boolean? = null
        public var connectionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterPublisherRequest) : this() {
            this.acceptTermsAndConditions = x.acceptTermsAndConditions
            this.connectionArn = x.connectionArn
        }

        @PublishedApi
        internal fun build(): RegisterPublisherRequest = RegisterPublisherRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
