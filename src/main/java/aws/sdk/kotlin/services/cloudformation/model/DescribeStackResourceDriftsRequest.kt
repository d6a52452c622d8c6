/*
 * Immutable request value with four optional fields: an Int count, a token string, a stack name
 * and a list of StackResourceDriftStatus filters. A Builder gathers the values, and the companion
 * invoke or copy runs a caller block on it before build hands it to the private constructor.
 * equals, hashCode and toString use all four fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackResourceDriftsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val stackName: String? = builder.stackName
    public val stackResourceDriftStatusFilters: List<StackResourceDriftStatus>? = builder.stackResourceDriftStatusFilters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackResourceDriftsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackResourceDriftsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("stackName=$stackName,")
        append("stackResourceDriftStatusFilters=$stackResourceDriftStatusFilters")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is hashed first, and an Int hashes to itself, so a value of 5 starts the
        // total at 5; with the other three fields null the result is 5 * 31^3 = 148955.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (stackResourceDriftStatusFilters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackResourceDriftsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (stackName != other.stackName) return false
        if (stackResourceDriftStatusFilters != other.stackResourceDriftStatusFilters) return false

        return true
    }

    /**
     * Useful for deriving a request that differs in one field: copy { nextToken = t } keeps
     * stackName, maxResults and the filter list and replaces only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackResourceDriftsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var stackName: String? = null
        public var stackResourceDriftStatusFilters: List<StackResourceDriftStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackResourceDriftsRequest) : this() {
            // Seeds every builder field from an existing request so that copy starts from its
            // current values. A field added to the class must also be copied here, or copy would
            // silently reset it to null.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.stackName = x.stackName
            this.stackResourceDriftStatusFilters = x.stackResourceDriftStatusFilters
        }

        @PublishedApi
        internal fun build(): DescribeStackResourceDriftsRequest = DescribeStackResourceDriftsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
