/*
 * Defines a response type with no fields. Its Builder has nothing to set, and any two instances
 * are equal.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeactivateTypeResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeactivateTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeactivateTypeResponse(")
        append(")")
    }

    /**
     * Uses a class-based hash, so equal instances, which here means all of them, hash alike.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the runtime class decides equality; null or an object of another class fails here.
        if (javaClass != other?.javaClass) return false

        return true
    }

    /**
     * Always returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeactivateTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeactivateTypeResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeactivateTypeResponse = DeactivateTypeResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
