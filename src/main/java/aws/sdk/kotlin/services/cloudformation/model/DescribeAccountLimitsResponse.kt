/*
 * Holds one page of account limits plus a nextToken, built through the Builder via invoke or copy.
 * The accountLimits list is taken from the builder by reference and is not copied. The instance
 * and the builder that set it therefore hold the same list object.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAccountLimitsResponse private constructor(builder: Builder) {
    public val accountLimits: List<AccountLimit>? = builder.accountLimits
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAccountLimitsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAccountLimitsResponse(")
        append("accountLimits=$accountLimits,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A list's hash comes from its elements, so two responses with equal limits in the same
        // order hash alike. The result is 31 * listHash + tokenHash, with null counting as 0.
        var result = accountLimits?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAccountLimitsResponse

        // Lists compare by content and order, so a null list and an empty list are not equal.
        if (accountLimits != other.accountLimits) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAccountLimitsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountLimits: List<AccountLimit>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAccountLimitsResponse) : this() {
            this.accountLimits = x.accountLimits
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAccountLimitsResponse = DescribeAccountLimitsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
