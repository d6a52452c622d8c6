package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes one configuration of an extension type as an immutable value. It holds identifiers, an
 * alias, the configuration text, a default flag and a last-updated time, each of which may be
 * null. Builder collects values through the companion invoke, or through copy, which starts from
 * an existing instance. The private constructor reads each field once. equals and hashCode walk
 * the same seven properties in the same order.
 */
public class TypeConfigurationDetails private constructor(builder: Builder) {
    public val alias: String? = builder.alias
    public val arn: String? = builder.arn
    /**
     * Stored as a plain string; nothing here parses or validates its content.
     */
    public val configuration: String? = builder.configuration
    /**
     * Null is distinct from false in both equality and hashing.
     */
    public val isDefaultConfiguration: Boolean? = builder.isDefaultConfiguration
    public val lastUpdated: Instant? = builder.lastUpdated
    public val typeArn: String? = builder.typeArn
    public val typeName: String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TypeConfigurationDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TypeConfigurationDetails(")
        append("alias=$alias,")
        append("arn=$arn,")
        append("configuration=$configuration,")
        append("isDefaultConfiguration=$isDefaultConfiguration,")
        append("lastUpdated=$lastUpdated,")
        append("typeArn=$typeArn,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each property as 31 * result + hash, with 0 for null. Boolean adds 1231 for true
        // and 1237 for false. For example, isDefaultConfiguration true with every other field null
        // gives 1231 * 31 * 31 * 31 = 36672721.
        var result = alias?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (isDefaultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (typeArn?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of other classes are unequal, and the cast below relies on this check.
        if (javaClass != other?.javaClass) return false

        other as TypeConfigurationDetails

        if (alias != other.alias) return false
        if (arn != other.arn) return false
        if (configuration != other.configuration) return false
        if (isDefaultConfiguration != other.isDefaultConfiguration) return false
        // Instants are compared with Instant's own equals, so equal timestamps held in separate
        // objects still match.
        if (lastUpdated != other.lastUpdated) return false
        if (typeArn != other.typeArn) return false
        if (typeName != other.typeName) return false

        return true
    }

    /**
     * For example, copy { configuration = newText } keeps the identifiers and replaces only the
     * configuration text.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TypeConfigurationDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alias: String? = null
        public var arn: String? = null
        public var configuration: String? = null
        public var isDefaultConfiguration: Boolean? = null
        public var lastUpdated: Instant? = null
        public var typeArn: String? = null
        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TypeConfigurationDetails) : this() {
            this.alias = x.alias
            this.arn = x.arn
            this.configuration = x.configuration
            this.isDefaultConfiguration = x.isDefaultConfiguration
            this.lastUpdated = x.lastUpdated
            this.typeArn = x.typeArn
            this.typeName = x.typeName
        }

        @PublishedApi
        internal fun build(): TypeConfigurationDetails = TypeConfigurationDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
