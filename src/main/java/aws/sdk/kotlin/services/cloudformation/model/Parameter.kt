package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Parameter private constructor(builder: Builder) {
    public val parameterKey: String? = builder.parameterKey
    public val parameterValue: String? = builder.parameterValue
    public val resolvedValue: String? = builder.resolvedValue
    public val usePreviousValue: Boolean? = builder.usePreviousValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Parameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Parameter(")
        append("parameterKey=$parameterKey,")
        append("parameterValue=$parameterValue,")
        append("resolvedValue=$resolvedValue,")
        append("usePreviousValue=$usePreviousValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterKey?.hashCode() ?: 0
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        result = 31 * result + (resolvedValue?.hashCode() ?: 0)
        result = 31 * result + (usePreviousValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Parameter

        if (parameterKey != other.parameterKey) return false
        if (parameterValue != other.parameterValue) return false
        if (resolvedValue != other.resolvedValue) return false
        if (usePreviousValue != other.usePreviousValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Parameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterKey: String? = null
        public var parameterValue: String? = null
        public var resolvedValue: String? = null
        public var usePreviousValue: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Parameter) : this() {
            this.parameterKey = x.parameterKey
            this.parameterValue = x.parameterValue
            this.resolvedValue = x.resolvedValue
            this.usePreviousValue = x.usePreviousValue
        }

        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
