/*
 * Holds a reply describing hooks for a change set: identifiers for the change set and stack, a
 * list of hooks, a status, and a nextToken. All seven values are read-only and come straight from
 * a Builder. invoke fills that Builder from scratch, while copy fills it from an existing response
 * before the caller's block runs. toString, hashCode and equals each walk the same seven fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeChangeSetHooksResponse private constructor(builder: Builder) {
    public val changeSetId: String? = builder.changeSetId
    public val changeSetName: String? = builder.changeSetName
    public val hooks: List<ChangeSetHook>? = builder.hooks
    public val nextToken: String? = builder.nextToken
    public val stackId: String? = builder.stackId
    public val stackName: String? = builder.stackName
    public val status: ChangeSetHooksStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeChangeSetHooksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeChangeSetHooksResponse(")
        append("changeSetId=$changeSetId,")
        append("changeSetName=$changeSetName,")
        append("hooks=$hooks,")
        append("nextToken=$nextToken,")
        append("stackId=$stackId,")
        append("stackName=$stackName,")
        append("status=$status")
        append(")")
    }

    /**
     * With seven fields, changeSetId ends up multiplied by 31 to the sixth power. Int arithmetic
     * wraps on overflow, which never affects the outcome of equals.
     */
    override fun hashCode(): Int {
        var result = changeSetId?.hashCode() ?: 0
        result = 31 * result + (changeSetName?.hashCode() ?: 0)
        // hooks contributes its list hash, which is derived from each element in order, or 0 when
        // the list is null.
        result = 31 * result + (hooks?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeChangeSetHooksResponse

        if (changeSetId != other.changeSetId) return false
        if (changeSetName != other.changeSetName) return false
        // hooks is compared by list equality, element by element in order. Two responses holding
        // equal hooks in the same order are equal even when the list objects differ.
        if (hooks != other.hooks) return false
        if (nextToken != other.nextToken) return false
        if (stackId != other.stackId) return false
        if (stackName != other.stackName) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeChangeSetHooksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeSetId: String? = null
        public var changeSetName: String? = null
        public var hooks: List<ChangeSetHook>? = null
        public var nextToken: String? = null
        public var stackId: String? = null
        public var stackName: String? = null
        public var status: ChangeSetHooksStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeChangeSetHooksResponse) : this() {
            this.changeSetId = x.changeSetId
            this.changeSetName = x.changeSetName
            // The list reference is shared with the source response rather than copied, so the
            // copy and the original point at the same hooks list.
            this.hooks = x.hooks
            this.nextToken = x.nextToken
            this.stackId = x.stackId
            this.stackName = x.stackName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribeChangeSetHooksResponse = DescribeChangeSetHooksResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
