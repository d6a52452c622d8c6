/*
 * Holds an immutable, all-optional summary of one stack set operation: its action, status with
 * details and reason, operation id, creation and end Instants, and the
 * StackSetOperationPreferences attached to it. Construction runs only through the nested Builder,
 * via the companion invoke or copy. The builder's operationPreferences and statusDetails functions
 * build those nested values from lambdas. equals and hashCode defer to the nested values' own
 * equals and hashCode, so two summaries match only when their preferences match field by field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackSetOperationSummary private constructor(builder: Builder) {
    public val action: StackSetOperationAction? = builder.action
    /**
     * Nothing here relates creationTimestamp and endTimestamp: either may be null, and no order
     * between them is checked.
     */
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val endTimestamp: Instant? = builder.endTimestamp
    public val operationId: String? = builder.operationId
    public val operationPreferences: StackSetOperationPreferences? = builder.operationPreferences
    public val status: StackSetOperationStatus? = builder.status
    public val statusDetails: StackSetOperationStatusDetails? = builder.statusDetails
    public val statusReason: String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetOperationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSetOperationSummary(")
        append("action=$action,")
        append("creationTimestamp=$creationTimestamp,")
        append("endTimestamp=$endTimestamp,")
        append("operationId=$operationId,")
        append("operationPreferences=$operationPreferences,")
        append("status=$status,")
        append("statusDetails=$statusDetails,")
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (creationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (endTimestamp?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        // Pulls in StackSetOperationPreferences.hashCode, so this hash changes whenever any of the
        // seven preference fields differs.
        result = 31 * result + (operationPreferences?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackSetOperationSummary

        if (action != other.action) return false
        if (creationTimestamp != other.creationTimestamp) return false
        if (endTimestamp != other.endTimestamp) return false
        if (operationId != other.operationId) return false
        // Uses StackSetOperationPreferences.equals, which checks every preference field, including
        // the order of regionOrder.
        if (operationPreferences != other.operationPreferences) return false
        if (status != other.status) return false
        if (statusDetails != other.statusDetails) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetOperationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: StackSetOperationAction? = null
        public var creationTimestamp: Instant? = null
        public var endTimestamp: Instant? = null
        public var operationId: String? = null
        public var operationPreferences: StackSetOperationPreferences? = null
        public var status: StackSetOperationStatus? = null
        public var statusDetails: StackSetOperationStatusDetails? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSetOperationSummary) : this() {
            this.action = x.action
            this.creationTimestamp = x.creationTimestamp
            this.endTimestamp = x.endTimestamp
            this.operationId = x.operationId
            this.operationPreferences = x.operationPreferences
            this.status = x.status
            this.statusDetails = x.statusDetails
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): StackSetOperationSummary = StackSetOperationSummary(this)

        // Replaces operationPreferences with a new object built only from the lambda. To change
        // one preference while keeping the rest, use copy on the existing value instead, e.g.
        // operationPreferences = operationPreferences?.copy { maxConcurrentCount = 5 }.
        public fun operationPreferences(block: StackSetOperationPreferences.Builder.() -> kotlin.Unit) {
            this.operationPreferences = StackSetOperationPreferences.invoke(block)
        }

        // Like operationPreferences, this starts from an empty nested builder on each call, so
        // after two calls only the second call's count remains.
        public fun statusDetails(block: StackSetOperationStatusDetails.Builder.() -> kotlin.Unit) {
            this.statusDetails = StackSetOperationStatusDetails.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
