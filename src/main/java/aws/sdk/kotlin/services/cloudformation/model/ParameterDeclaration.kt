package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParameterDeclaration private constructor(builder: Builder) {
    public val defaultValue: String? = builder.defaultValue
    public val description: String? = builder.description
    public val noEcho: Boolean? = builder.noEcho
    public val parameterConstraints: ParameterConstraints? = builder.parameterConstraints
    public val parameterKey: String? = builder.parameterKey
    public val parameterType: String? = builder.parameterType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterDeclaration(")
        append("defaultValue=$defaultValue,")
        append("description=$description,")
        append("noEcho=$noEcho,")
        append("parameterConstraints=$parameterConstraints,")
        append("parameterKey=$parameterKey,")
        append("parameterType=$parameterType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (noEcho?.hashCode() ?: 0)
        result = 31 * result + (parameterConstraints?.hashCode() ?: 0)
        result = 31 * result + (parameterKey?.hashCode() ?: 0)
        result = 31 * result + (parameterType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterDeclaration

        if (defaultValue != other.defaultValue) return false
        if (description != other.description) return false
        if (noEcho != other.noEcho) return false
        if (parameterConstraints != other.parameterConstraints) return false
        if (parameterKey != other.parameterKey) return false
        if (parameterType != other.parameterType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultValue: String? = null
        public var description: String? = null
        public var noEcho: Boolean? = null
        public var parameterConstraints: ParameterConstraints? = null
        public var parameterKey: String? = null
        public var parameterType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterDeclaration) : this() {
            this.defaultValue = x.defaultValue
            this.description = x.description
            this.noEcho = x.noEcho
            this.parameterConstraints = x.parameterConstraints
            this.parameterKey = x.parameterKey
            this.parameterType = x.parameterType
        }

        @PublishedApi
        internal fun build(): ParameterDeclaration = ParameterDeclaration(this)

        public fun parameterConstraints(block: ParameterConstraints.Builder.() -> kotlin.Unit) {
            this.parameterConstraints = ParameterConstraints.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
