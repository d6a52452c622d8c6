/*
 * Holds three optional filters (category, publisher id and type name prefix) as an immutable value
 * built only through its nested Builder. equals and hashCode cover all three fields, so two
 * filters with the same values, nulls included, act as the same map key.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TypeFilters private constructor(builder: Builder) {
    public val category: Category? = builder.category
    public val publisherId: String? = builder.publisherId
    public val typeNamePrefix: String? = builder.typeNamePrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TypeFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TypeFilters(")
        append("category=$category,")
        append("publisherId=$publisherId,")
        append("typeNamePrefix=$typeNamePrefix")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field adds 0. For example, with category and publisherId null and
        // typeNamePrefix "a", the result is 31*(31*0+0)+97 = 97.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (publisherId?.hashCode() ?: 0)
        result = 31 * result + (typeNamePrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass also rejects null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as TypeFilters

        if (category != other.category) return false
        if (publisherId != other.publisherId) return false
        if (typeNamePrefix != other.typeNamePrefix) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, so the block only needs to set what changes,
     * and the original stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TypeFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var category: Category? = null
        public var publisherId: String? = null
        public var typeNamePrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TypeFilters) : this() {
            this.category = x.category
            this.publisherId = x.publisherId
            this.typeNamePrefix = x.typeNamePrefix
        }

        @PublishedApi
        internal fun build(): TypeFilters = TypeFilters(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
