/*
 * Immutable response value pairing an optional token string with an optional list of
 * StackResourceDrift entries. It is built only through the nested Builder, reached by the
 * companion invoke or by copy. Its equals and hashCode compare the two fields, so two responses
 * with equal tokens and lists are equal even when they are different objects.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackResourceDriftsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stackResourceDrifts: List<StackResourceDrift>? = builder.stackResourceDrifts

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackResourceDriftsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackResourceDriftsResponse(")
        append("nextToken=$nextToken,")
        append("stackResourceDrifts=$stackResourceDrifts")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stackResourceDrifts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackResourceDriftsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, so each StackResourceDrift's own equals
        // decides whether two responses match.
        if (stackResourceDrifts != other.stackResourceDrifts) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackResourceDriftsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackResourceDrifts: List<StackResourceDrift>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackResourceDriftsResponse) : this() {
            this.nextToken = x.nextToken
            this.stackResourceDrifts = x.stackResourceDrifts
        }

        @PublishedApi
        internal fun build(): DescribeStackResourceDriftsResponse = DescribeStackResourceDriftsResponse(this)

        // Returns this same builder with no field changed, since the body is empty.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
