/*
 * Wraps a single nullable flag as an immutable value, created through the Builder-based invoke and
 * copy functions.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedExecution private constructor(builder: Builder) {
    public val active: Boolean? = builder.active

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedExecution(")
        append("active=$active")
        append(")")
    }

    override fun hashCode(): Int {
        // Following Boolean.hashCode, true hashes to 1231, false to 1237 and an unset flag to 0,
        // so the three states stay distinct.
        var result = active?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rules out null and every other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ManagedExecution

        if (active != other.active) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var active: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedExecution) : this() {
            this.active = x.active
        }

        @PublishedApi
        internal fun build(): ManagedExecution = ManagedExecution(this)

        // Makes no changes and returns the same builder, so it can sit in a call chain.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
