/*
 * Immutable response wrapper around one optional StackResourceDetail, created through a Builder
 * that the companion invoke and copy both fill before calling build. The Builder also offers a
 * nested-block setter so callers can describe the detail inline instead of building it separately.
 * Equality and hashing depend entirely on the wrapped detail.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackResourceResponse private constructor(builder: Builder) {
    public val stackResourceDetail: StackResourceDetail? = builder.stackResourceDetail

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackResourceResponse(")
        append("stackResourceDetail=$stackResourceDetail")
        append(")")
    }

    override fun hashCode(): Int {
        var result = stackResourceDetail?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackResourceResponse

        if (stackResourceDetail != other.stackResourceDetail) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackResourceDetail: StackResourceDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackResourceResponse) : this() {
            this.stackResourceDetail = x.stackResourceDetail
        }

        @PublishedApi
        internal fun build(): DescribeStackResourceResponse = DescribeStackResourceResponse(this)

        // Builds a fresh StackResourceDetail from the block and replaces any detail set earlier.
        // Values from an earlier detail are not merged in, so calling this twice keeps only the
        // second result.
        public fun stackResourceDetail(block: StackResourceDetail.Builder.() -> kotlin.Unit) {
            this.stackResourceDetail = StackResourceDetail.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
