/*
 * Holds an immutable, all-optional result record carrying an account, an organizational unit id, a
 * region, a status, a reason string and a nested AccountGateResult. Instances are made only
 * through the Builder, via the companion invoke or copy. equals, hashCode and toString cover all
 * six fields in declaration order, counting null as a value.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StackSetOperationResultSummary private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val accountGateResult: AccountGateResult? = builder.accountGateResult
    public val organizationalUnitId: String? = builder.organizationalUnitId
    public val region: String? = builder.region
    /**
     * Compared with != in equals, which for the named status objects is an identity check and for
     * SdkUnknown compares the wrapped string.
     */
    public val status: StackSetOperationResultStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetOperationResultSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSetOperationResultSummary(")
        append("account=$account,")
        append("accountGateResult=$accountGateResult,")
        append("organizationalUnitId=$organizationalUnitId,")
        append("region=$region,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * With every field null the result is 0, the same as an empty StackSetOperationStatusDetails,
     * though equals still tells them apart by class.
     */
    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + (accountGateResult?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitId?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackSetOperationResultSummary

        if (account != other.account) return false
        if (accountGateResult != other.accountGateResult) return false
        if (organizationalUnitId != other.organizationalUnitId) return false
        if (region != other.region) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * The nested accountGateResult is carried over by reference. Calling the accountGateResult
     * builder function inside the block replaces it with a freshly built object rather than
     * editing the old one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetOperationResultSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var accountGateResult: AccountGateResult? = null
        public var organizationalUnitId: String? = null
        public var region: String? = null
        public var status: StackSetOperationResultStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSetOperationResultSummary) : this() {
            this.account = x.account
            this.accountGateResult = x.accountGateResult
            this.organizationalUnitId = x.organizationalUnitId
            this.region = x.region
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): StackSetOperationResultSummary = StackSetOperationResultSummary(this)

        // Builds a fresh AccountGateResult from the lambda alone and replaces whatever was set
        // before. It does not start from the existing value, so fields set earlier on that nested
        // object are lost.
        public fun accountGateResult(block: AccountGateResult.Builder.() -> kotlin.Unit) {
            this.accountGateResult = AccountGateResult.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
