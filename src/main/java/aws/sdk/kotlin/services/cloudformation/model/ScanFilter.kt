/*
 * Holds an optional list of type strings, built through a DSL Builder and compared by the list's
 * contents.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScanFilter private constructor(builder: Builder) {
    /**
     * Equality uses List.equals, which depends on order. ["A", "B"] does not equal ["B", "A"], and
     * a null list does not equal an empty one.
     */
    public val types: List<String>? = builder.types

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScanFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScanFilter(")
        append("types=$types")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the list's content hash, or 0 when types is null.
        var result = types?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScanFilter

        if (types != other.types) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var types: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScanFilter) : this() {
            // The new Builder refers to the same list object, not a copy of it.
            this.types = x.types
        }

        @PublishedApi
        internal fun build(): ScanFilter = ScanFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
