/*
 * Holds seven optional fields describing a target's attribute, name, path, before and after
 * values, change type and recreation requirement, in an immutable object built from a mutable
 * Builder. New instances come from the companion invoke, which runs a DSL block on a fresh
 * Builder, or from copy, which first fills a Builder from an existing instance. Every property is
 * read once from the Builder when the object is constructed. equals, hashCode and toString all
 * cover the same seven fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Because the constructor is private, callers must go through invoke or copy. Changing the Builder
 * after build does not affect an object already built.
 */
public class ResourceTargetDefinition private constructor(builder: Builder) {
    public val afterValue: String? = builder.afterValue
    public val attribute: ResourceAttribute? = builder.attribute
    public val attributeChangeType: AttributeChangeType? = builder.attributeChangeType
    public val beforeValue: String? = builder.beforeValue
    public val name: String? = builder.name
    public val path: String? = builder.path
    public val requiresRecreation: RequiresRecreation? = builder.requiresRecreation

    public companion object {
        /**
         * For example, `ResourceTargetDefinition { name = "X" }` sets name and leaves the other
         * six fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTargetDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceTargetDefinition(")
        append("afterValue=$afterValue,")
        append("attribute=$attribute,")
        append("attributeChangeType=$attributeChangeType,")
        append("beforeValue=$beforeValue,")
        append("name=$name,")
        append("path=$path,")
        append("requiresRecreation=$requiresRecreation")
        append(")")
    }

    /**
     * The hash folds fields in declaration order as result = 31 * result + fieldHash, and a null
     * field contributes 0. With every field null the result is 0. It agrees with equals, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = afterValue?.hashCode() ?: 0
        result = 31 * result + (attribute?.hashCode() ?: 0)
        result = 31 * result + (attributeChangeType?.hashCode() ?: 0)
        result = 31 * result + (beforeValue?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (requiresRecreation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This returns false when other is null or of another class, before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ResourceTargetDefinition

        if (afterValue != other.afterValue) return false
        if (attribute != other.attribute) return false
        if (attributeChangeType != other.attributeChangeType) return false
        if (beforeValue != other.beforeValue) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (requiresRecreation != other.requiresRecreation) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one. Fields
     * the block does not set keep this instance's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceTargetDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var afterValue: String? = null
        public var attribute: ResourceAttribute? = null
        public var attributeChangeType: AttributeChangeType? = null
        public var beforeValue: String? = null
        public var name: String? = null
        public var path: String? = null
        public var requiresRecreation: RequiresRecreation? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceTargetDefinition) : this() {
            this.afterValue = x.afterValue
            this.attribute = x.attribute
            this.attributeChangeType = x.attributeChangeType
            this.beforeValue = x.beforeValue
            this.name = x.name
            this.path = x.path
            this.requiresRecreation = x.requiresRecreation
        }

        @PublishedApi
        internal fun build(): ResourceTargetDefinition = ResourceTargetDefinition(this)

        // The function returns the Builder unchanged and modifies no field.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
