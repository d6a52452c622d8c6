/*
 * Pairs a source ResourceLocation with a destination ResourceLocation as an immutable value. Each
 * side can be assigned a ready location or built in place through the destination and source
 * lambda setters, which run ResourceLocation's own builder. Equality and hashing then compare the
 * two nested locations through their own field-wise equals and hashCode.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceMapping private constructor(builder: Builder) {
    public val destination: ResourceLocation? = builder.destination
    public val source: ResourceLocation? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceMapping(")
        append("destination=$destination,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines destination first, then source. Swapping the two sides therefore generally
        // changes the hash, and makes the mappings unequal unless both sides are equal.
        var result = destination?.hashCode() ?: 0
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceMapping

        if (destination != other.destination) return false
        if (source != other.source) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destination: ResourceLocation? = null
        public var source: ResourceLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceMapping) : this() {
            this.destination = x.destination
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ResourceMapping = ResourceMapping(this)

        // Overwrites destination with a new location on each call; fields left unset in the lambda
        // stay null.
        public fun destination(block: ResourceLocation.Builder.() -> kotlin.Unit) {
            this.destination = ResourceLocation.invoke(block)
        }

        public fun source(block: ResourceLocation.Builder.() -> kotlin.Unit) {
            this.source = ResourceLocation.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
