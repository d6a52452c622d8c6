/*
 * Models a value with no fields. Every instance equals every other, all share the class's hash
 * code, and toString always prints "RollbackConfiguration()". The Builder carries no state, so
 * invoke and copy differ only in that each creates a new instance.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RollbackConfiguration private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RollbackConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RollbackConfiguration(")
        append(")")
    }

    /**
     * Using the class hash keeps hashCode consistent with equals, which treats every instance as
     * equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // No fields exist to compare, so any two instances of this class are equal.
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RollbackConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        // There is nothing to copy, so the resulting Builder is the same as one made by the
        // no-argument constructor.
        @PublishedApi
        internal constructor(x: RollbackConfiguration) : this() {
        }

        @PublishedApi
        internal fun build(): RollbackConfiguration = RollbackConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
