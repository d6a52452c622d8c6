/*
 * Wraps one optional nextToken in an immutable request built through its Builder, either fresh via
 * invoke or seeded from an existing request via copy.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAccountLimitsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAccountLimitsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAccountLimitsRequest(")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, no multiplier is applied: the hash is nextToken's own hash, or 0
        // when it is null.
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAccountLimitsRequest

        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAccountLimitsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        // This constructor is internal but marked PublishedApi, so the public inline invoke and
        // copy, which are expanded at call sites, can still reach it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAccountLimitsRequest) : this() {
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAccountLimitsRequest = DescribeAccountLimitsRequest(this)

        // Returns this same builder with no field changed, so calling it before build leaves the
        // result exactly as set.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
