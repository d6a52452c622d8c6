/*
 * Immutable name and integer value pair built through its Builder; equals, hashCode and toString
 * each cover both fields in declared order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccountLimit private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: Int? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccountLimit = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountLimit(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    /**
     * Worked case: name null and value 5 gives 0, then 31 * 0 + 5 = 5, since an Int hashes to
     * itself.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or any other type returns false.
        if (javaClass != other?.javaClass) return false

        other as AccountLimit

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * New instance from a Builder seeded with this object's fields; only the fields the block sets
     * differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccountLimit = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccountLimit) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): AccountLimit = AccountLimit(this)

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
