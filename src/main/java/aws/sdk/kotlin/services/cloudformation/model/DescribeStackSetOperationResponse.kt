/*
 * Immutable response wrapper holding one optional StackSetOperation, built through a Builder that
 * the companion invoke and copy fill before calling build. Besides the plain property, the Builder
 * has a block setter that builds the StackSetOperation inline through that type's own invoke.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackSetOperationResponse private constructor(builder: Builder) {
    public val stackSetOperation: StackSetOperation? = builder.stackSetOperation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackSetOperationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackSetOperationResponse(")
        append("stackSetOperation=$stackSetOperation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = stackSetOperation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackSetOperationResponse

        if (stackSetOperation != other.stackSetOperation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackSetOperationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackSetOperation: StackSetOperation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackSetOperationResponse) : this() {
            this.stackSetOperation = x.stackSetOperation
        }

        @PublishedApi
        internal fun build(): DescribeStackSetOperationResponse = DescribeStackSetOperationResponse(this)

        // Only the block is passed to StackSetOperation.invoke, so the current value is not a
        // starting point. Fields set by an earlier call or carried over by copy are dropped, not
        // merged.
        public fun stackSetOperation(block: StackSetOperation.Builder.() -> kotlin.Unit) {
            this.stackSetOperation = StackSetOperation.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
