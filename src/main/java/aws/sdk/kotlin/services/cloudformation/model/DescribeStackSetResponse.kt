/*
 * Immutable response wrapper around one optional StackSet, built through a Builder that the
 * companion invoke and copy fill before calling build.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackSetResponse private constructor(builder: Builder) {
    public val stackSet: StackSet? = builder.stackSet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackSetResponse(")
        // The nested StackSet prints through its own toString, so it appears inline, or as null
        // when unset.
        append("stackSet=$stackSet")
        append(")")
    }

    override fun hashCode(): Int {
        // Gives 0 when stackSet is null, otherwise the StackSet's own hash.
        var result = stackSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackSetResponse

        if (stackSet != other.stackSet) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackSet: StackSet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackSetResponse) : this() {
            this.stackSet = x.stackSet
        }

        @PublishedApi
        internal fun build(): DescribeStackSetResponse = DescribeStackSetResponse(this)

        // Lets callers write stackSet { ... } inside the outer builder. The block runs on a
        // StackSet.Builder through StackSet.invoke, and the result replaces any earlier stackSet.
        public fun stackSet(block: StackSet.Builder.() -> kotlin.Unit) {
            this.stackSet = StackSet.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
