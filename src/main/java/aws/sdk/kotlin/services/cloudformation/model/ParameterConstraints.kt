package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParameterConstraints private constructor(builder: Builder) {
    public val allowedValues: List<String>? = builder.allowedValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterConstraints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterConstraints(")
        append("allowedValues=$allowedValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = allowedValues?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterConstraints

        if (allowedValues != other.allowedValues) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterConstraints = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterConstraints) : this() {
            this.allowedValues = x.allowedValues
        }

        @PublishedApi
        internal fun build(): ParameterConstraints = ParameterConstraints(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
