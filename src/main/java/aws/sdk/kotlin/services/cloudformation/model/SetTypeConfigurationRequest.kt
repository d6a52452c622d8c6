/*
 * Holds a configuration string, an optional alias and three ways to name a type (type, typeArn and
 * typeName), built through a Builder. build does not check which fields are set or whether they
 * agree with each other. equals, hashCode and toString cover all five fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetTypeConfigurationRequest private constructor(builder: Builder) {
    /**
     * The configuration is stored and compared as plain text, and nothing here parses it.
     */
    public val configuration: String? = builder.configuration
    public val configurationAlias: String? = builder.configurationAlias
    public val type: ThirdPartyType? = builder.type
    public val typeArn: String? = builder.typeArn
    public val typeName: String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SetTypeConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetTypeConfigurationRequest(")
        append("configuration=$configuration,")
        append("configurationAlias=$configurationAlias,")
        append("type=$type,")
        append("typeArn=$typeArn,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        // The fold runs in declaration order. For example, with only typeName set, the value
        // becomes typeName.hashCode() after four multiplications by 31 on a running result of 0,
        // which equals 0 * 31^4 + typeName.hashCode().
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (configurationAlias?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeArn?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SetTypeConfigurationRequest

        if (configuration != other.configuration) return false
        if (configurationAlias != other.configurationAlias) return false
        // This comparison relies on ThirdPartyType's own equals.
        if (type != other.type) return false
        if (typeArn != other.typeArn) return false
        if (typeName != other.typeName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SetTypeConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: String? = null
        public var configurationAlias: String? = null
        public var type: ThirdPartyType? = null
        public var typeArn: String? = null
        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        // Each field is taken over as it is, so the copy starts out equal to x.
        @PublishedApi
        internal constructor(x: SetTypeConfigurationRequest) : this() {
            this.configuration = x.configuration
            this.configurationAlias = x.configurationAlias
            this.type = x.type
            this.typeArn = x.typeArn
            this.typeName = x.typeName
        }

        @PublishedApi
        internal fun build(): SetTypeConfigurationRequest = SetTypeConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
