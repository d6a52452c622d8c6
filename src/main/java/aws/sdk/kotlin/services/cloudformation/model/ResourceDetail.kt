/*
 * Declares a value type with no fields. It is built through the same invoke, copy and Builder
 * pattern as the other models in this package, so callers use it the same way.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceDetail private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceDetail(")
        append(")")
    }

    /**
     * With no state, every instance hashes to its class's hash, and by equals below all instances
     * are equal to one another.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceDetail) : this() {
        }

        @PublishedApi
        internal fun build(): ResourceDetail = ResourceDetail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
