package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterTypeRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val executionRoleArn: String? = builder.executionRoleArn
    public val loggingConfig: LoggingConfig? = builder.loggingConfig
    public val schemaHandlerPackage: String? = builder.schemaHandlerPackage
    public val type: RegistryType? = builder.type
    public val typeName: String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterTypeRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("executionRoleArn=$executionRoleArn,")
        append("loggingConfig=$loggingConfig,")
        append("schemaHandlerPackage=$schemaHandlerPackage,")
        append("type=$type,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (loggingConfig?.hashCode() ?: 0)
        result = 31 * result + (schemaHandlerPackage?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegisterTypeRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (loggingConfig != other.loggingConfig) return false
        if (schemaHandlerPackage != other.schemaHandlerPackage) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegisterTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var executionRoleArn: String? = null
        public var loggingConfig: LoggingConfig? = null
        public var schemaHandlerPackage: String? = null
        public var type: RegistryType? = null
        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterTypeRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.executionRoleArn = x.executionRoleArn
            this.loggingConfig = x.loggingConfig
            this.schemaHandlerPackage = x.schemaHandlerPackage
            this.type = x.type
            this.typeName = x.typeName
        }

        @PublishedApi
        internal fun build(): RegisterTypeRequest = RegisterTypeRequest(this)

        public fun loggingConfig(block: LoggingConfig.Builder.() -> kotlin.Unit) {
            this.loggingConfig = LoggingConfig.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
