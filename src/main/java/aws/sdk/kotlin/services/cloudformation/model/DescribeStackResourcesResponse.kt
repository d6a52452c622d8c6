/*
 * Immutable response value carrying an optional list of StackResource entries, created only
 * through the nested Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackResourcesResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are kept apart: toString prints stackResources=null versus
     * stackResources=[], and equals treats the two as different.
     */
    public val stackResources: List<StackResource>? = builder.stackResources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackResourcesResponse(")
        append("stackResources=$stackResources")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0 while an empty list hashes to 1 under the standard List hash, so the
        // two cases also hash differently.
        var result = stackResources?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackResourcesResponse

        if (stackResources != other.stackResources) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackResources: List<StackResource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackResourcesResponse) : this() {
            this.stackResources = x.stackResources
        }

        @PublishedApi
        internal fun build(): DescribeStackResourcesResponse = DescribeStackResourcesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
