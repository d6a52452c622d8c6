/*
 * Describes one stack set operation as an immutable value. It covers the action, its identifiers
 * and roles, creation and end times, deployment targets and preferences, retainStacks, status with
 * details and reason, and drift details. It follows the same flow as the other model types:
 * Builder collects nullable fields, build passes the builder to the private constructor, and
 * invoke and copy are the public entry points. Four builder helpers construct nested values from
 * lambdas, and each one replaces whatever was set before.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackSetOperation private constructor(builder: Builder) {
    /**
     * Holds one of the four StackSetOperationAction cases, or SdkUnknown carrying a string
     * fromValue did not recognize.
     */
    public val action: StackSetOperationAction? = builder.action
    public val administrationRoleArn: String? = builder.administrationRoleArn
    /**
     * creationTimestamp and endTimestamp are independent; nothing here requires endTimestamp to be
     * set or to come after creationTimestamp.
     */
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val deploymentTargets: DeploymentTargets? = builder.deploymentTargets
    public val endTimestamp: Instant? = builder.endTimestamp
    public val executionRoleName: String? = builder.executionRoleName
    public val operationId: String? = builder.operationId
    public val operationPreferences: StackSetOperationPreferences? = builder.operationPreferences
    /**
     * A nullable Boolean has three states. null adds 0 to hashCode and equals neither true nor
     * false, while true and false hash to 1231 and 1237.
     */
    public val retainStacks: Boolean? = builder.retainStacks
    public val stackSetDriftDetectionDetails: StackSetDriftDetectionDetails? = builder.stackSetDriftDetectionDetails
    public val stackSetId: String? = builder.stackSetId
    public val status: StackSetOperationStatus? = builder.status
    public val statusDetails: StackSetOperationStatusDetails? = builder.statusDetails
    public val statusReason: String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetOperation = Builder().apply(block).build()
    }

    /**
     * Prints all fourteen fields in declaration order, nesting the toString output of the embedded
     * types.
     */
    override fun toString(): String = buildString {
        append("StackSetOperation(")
        append("action=$action,")
        append("administrationRoleArn=$administrationRoleArn,")
        append("creationTimestamp=$creationTimestamp,")
        append("deploymentTargets=$deploymentTargets,")
        append("endTimestamp=$endTimestamp,")
        append("executionRoleName=$executionRoleName,")
        append("operationId=$operationId,")
        append("operationPreferences=$operationPreferences,")
        append("retainStacks=$retainStacks,")
        append("stackSetDriftDetectionDetails=$stackSetDriftDetectionDetails,")
        append("stackSetId=$stackSetId,")
        append("status=$status,")
        append("statusDetails=$statusDetails,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * With only action set, result starts at action's hash and each of the thirteen later null
     * fields multiplies it by 31. The hash is therefore action.hashCode() * 31^13, wrapping around
     * silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (administrationRoleArn?.hashCode() ?: 0)
        result = 31 * result + (creationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (deploymentTargets?.hashCode() ?: 0)
        result = 31 * result + (endTimestamp?.hashCode() ?: 0)
        result = 31 * result + (executionRoleName?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (operationPreferences?.hashCode() ?: 0)
        result = 31 * result + (retainStacks?.hashCode() ?: 0)
        result = 31 * result + (stackSetDriftDetectionDetails?.hashCode() ?: 0)
        result = 31 * result + (stackSetId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Using javaClass rather than is means null or any other class compares unequal.
        if (javaClass != other?.javaClass) return false

        other as StackSetOperation

        if (action != other.action) return false
        if (administrationRoleArn != other.administrationRoleArn) return false
        if (creationTimestamp != other.creationTimestamp) return false
        if (deploymentTargets != other.deploymentTargets) return false
        if (endTimestamp != other.endTimestamp) return false
        if (executionRoleName != other.executionRoleName) return false
        if (operationId != other.operationId) return false
        if (operationPreferences != other.operationPreferences) return false
        if (retainStacks != other.retainStacks) return false
        if (stackSetDriftDetectionDetails != other.stackSetDriftDetectionDetails) return false
        if (stackSetId != other.stackSetId) return false
        if (status != other.status) return false
        if (statusDetails != other.statusDetails) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Fields the block does not assign keep this instance's values. A copy that changes only
     * status keeps the same operationId and timestamps.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetOperation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: StackSetOperationAction? = null
        public var administrationRoleArn: String? = null
        public var creationTimestamp: Instant? = null
        public var deploymentTargets: DeploymentTargets? = null
        public var endTimestamp: Instant? = null
        public var executionRoleName: String? = null
        public var operationId: String? = null
        public var operationPreferences: StackSetOperationPreferences? = null
        public var retainStacks: Boolean? = null
        public var stackSetDriftDetectionDetails: StackSetDriftDetectionDetails? = null
        public var stackSetId: String? = null
        public var status: StackSetOperationStatus? = null
        public var statusDetails: StackSetOperationStatusDetails? = null
        public var statusReason: String? = null

        // @PublishedApi exposes these internal members to the public inline invoke and copy, which
        // are inlined at call sites.
        @PublishedApi
        internal constructor()

        // Takes all fourteen fields from x, so copy starts from a field-for-field match.
        @PublishedApi
        internal constructor(x: StackSetOperation) : this() {
            this.action = x.action
            this.administrationRoleArn = x.administrationRoleArn
            this.creationTimestamp = x.creationTimestamp
            this.deploymentTargets = x.deploymentTargets
            this.endTimestamp = x.endTimestamp
            this.executionRoleName = x.executionRoleName
            this.operationId = x.operationId
            this.operationPreferences = x.operationPreferences
            this.retainStacks = x.retainStacks
            this.stackSetDriftDetectionDetails = x.stackSetDriftDetectionDetails
            this.stackSetId = x.stackSetId
            this.status = x.status
            this.statusDetails = x.statusDetails
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): StackSetOperation = StackSetOperation(this)

        // Builds a new DeploymentTargets from block and overwrites any earlier value; the three
        // helpers below behave the same way for their types.
        public fun deploymentTargets(block: DeploymentTargets.Builder.() -> kotlin.Unit) {
            this.deploymentTargets = DeploymentTargets.invoke(block)
        }

        public fun operationPreferences(block: StackSetOperationPreferences.Builder.() -> kotlin.Unit) {
            this.operationPreferences = StackSetOperationPreferences.invoke(block)
        }

        // A second call discards counts and statuses set by the first, since a fresh instance is
        // built each time.
        public fun stackSetDriftDetectionDetails(block: StackSetDriftDetectionDetails.Builder.() -> kotlin.Unit) {
            this.stackSetDriftDetectionDetails = StackSetDriftDetectionDetails.invoke(block)
        }

        public fun statusDetails(block: StackSetOperationStatusDetails.Builder.() -> kotlin.Unit) {
            this.statusDetails = StackSetOperationStatusDetails.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
