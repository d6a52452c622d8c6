/*
 * Describes one template parameter as an immutable value whose fields may all be null: a default,
 * a description, a no-echo flag and a key. Values are set on Builder, either through the companion
 * invoke or through copy from an existing parameter. build() hands the builder to the private
 * constructor, which reads each field once. equals, hashCode and toString all walk the four fields
 * in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TemplateParameter private constructor(builder: Builder) {
    public val defaultValue: String? = builder.defaultValue
    public val description: String? = builder.description
    /**
     * A Boolean? with three states. Null means not set and is treated as different from false by
     * both equals and hashCode.
     */
    public val noEcho: Boolean? = builder.noEcho
    public val parameterKey: String? = builder.parameterKey

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateParameter(")
        append("defaultValue=$defaultValue,")
        append("description=$description,")
        append("noEcho=$noEcho,")
        append("parameterKey=$parameterKey")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // Boolean's hashCode is 1231 for true and 1237 for false, and null adds 0. So the three
        // states of noEcho each shift the result differently.
        result = 31 * result + (noEcho?.hashCode() ?: 0)
        result = 31 * result + (parameterKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TemplateParameter

        if (defaultValue != other.defaultValue) return false
        if (description != other.description) return false
        // Parameters that differ only in noEcho, such as null versus false, are unequal.
        if (noEcho != other.noEcho) return false
        if (parameterKey != other.parameterKey) return false

        return true
    }

    /**
     * For example, copy { noEcho = true } keeps the key, default and description and returns a new
     * parameter with only the flag changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TemplateParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultValue: String? = null
        public var description: String? = null
        public var noEcho: Boolean? = null
        public var parameterKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateParameter) : this() {
            this.defaultValue = x.defaultValue
            this.description = x.description
            this.noEcho = x.noEcho
            this.parameterKey = x.parameterKey
        }

        @PublishedApi
        internal fun build(): TemplateParameter = TemplateParameter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
