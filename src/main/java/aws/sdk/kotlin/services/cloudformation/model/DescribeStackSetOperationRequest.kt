/*
 * Immutable request value with an optional CallAs choice, an operation id and a stack set name.
 * The companion invoke and copy both run a caller block against a Builder and then call build. The
 * private constructor reads each of the three builder fields once, so later changes to that
 * Builder do not reach the built object.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackSetOperationRequest private constructor(builder: Builder) {
    public val callAs: CallAs? = builder.callAs
    public val operationId: String? = builder.operationId
    public val stackSetName: String? = builder.stackSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackSetOperationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackSetOperationRequest(")
        append("callAs=$callAs,")
        append("operationId=$operationId,")
        append("stackSetName=$stackSetName")
        append(")")
    }

    override fun hashCode(): Int {
        // callAs is hashed first. For example, with only stackSetName set to "a", the result is 31
        // * (31 * 0 + 0) + 97 = 97.
        var result = callAs?.hashCode() ?: 0
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackSetOperationRequest

        if (callAs != other.callAs) return false
        if (operationId != other.operationId) return false
        if (stackSetName != other.stackSetName) return false

        return true
    }

    /**
     * For example, copy { operationId = "op2" } keeps callAs and stackSetName and changes only the
     * operation id.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackSetOperationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callAs: CallAs? = null
        public var operationId: String? = null
        public var stackSetName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackSetOperationRequest) : this() {
            this.callAs = x.callAs
            this.operationId = x.operationId
            this.stackSetName = x.stackSetName
        }

        @PublishedApi
        internal fun build(): DescribeStackSetOperationRequest = DescribeStackSetOperationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
