/*
 * Identifies an extension type configuration by any mix of type kind, type name, type ARN,
 * configuration alias and configuration ARN, all nullable. build() checks no combination. It is
 * created through Builder from the companion invoke, or through copy from an existing identifier.
 * equals and hashCode cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TypeConfigurationIdentifier private constructor(builder: Builder) {
    /**
     * Can hold ThirdPartyType.SdkUnknown for a kind outside the known ones.
     */
    public val type: ThirdPartyType? = builder.type
    public val typeArn: String? = builder.typeArn
    public val typeConfigurationAlias: String? = builder.typeConfigurationAlias
    public val typeConfigurationArn: String? = builder.typeConfigurationArn
    public val typeName: String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TypeConfigurationIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TypeConfigurationIdentifier(")
        append("type=$type,")
        append("typeArn=$typeArn,")
        append("typeConfigurationAlias=$typeConfigurationAlias,")
        append("typeConfigurationArn=$typeConfigurationArn,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        // Known ThirdPartyType singletons hash by identity, while SdkUnknown hashes by its string.
        // Each later field is folded in as 31 * result + hash, with 0 for null.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (typeArn?.hashCode() ?: 0)
        result = 31 * result + (typeConfigurationAlias?.hashCode() ?: 0)
        result = 31 * result + (typeConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime class comparison makes null or any other type unequal before the cast.
        if (javaClass != other?.javaClass) return false

        other as TypeConfigurationIdentifier

        // Known kinds are singletons, so comparison matches them by identity. SdkUnknown values
        // are compared by their strings.
        if (type != other.type) return false
        if (typeArn != other.typeArn) return false
        if (typeConfigurationAlias != other.typeConfigurationAlias) return false
        if (typeConfigurationArn != other.typeConfigurationArn) return false
        if (typeName != other.typeName) return false

        return true
    }

    /**
     * For example, copy { typeConfigurationAlias = "b" } keeps the kind, name and ARNs and changes
     * only the alias.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TypeConfigurationIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: ThirdPartyType? = null
        public var typeArn: String? = null
        public var typeConfigurationAlias: String? = null
        public var typeConfigurationArn: String? = null
        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TypeConfigurationIdentifier) : this() {
            this.type = x.type
            this.typeArn = x.typeArn
            this.typeConfigurationAlias = x.typeConfigurationAlias
            this.typeConfigurationArn = x.typeConfigurationArn
            this.typeName = x.typeName
        }

        @PublishedApi
        internal fun build(): TypeConfigurationIdentifier = TypeConfigurationIdentifier(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
