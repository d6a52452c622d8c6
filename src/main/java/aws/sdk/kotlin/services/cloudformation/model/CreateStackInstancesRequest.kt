/*
 * Models the input for creating stack instances as eight nullable fields set through a DSL Builder
 * and read once by the private constructor. The Builder has plain setters for every field, plus
 * block-style setters for the two nested structures, deploymentTargets and operationPreferences.
 * copy reuses the Builder to derive a changed request. equals, hashCode and toString all cover the
 * eight fields in one fixed order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStackInstancesRequest private constructor(builder: Builder) {
    /**
     * List fields keep the builder's list references as given; nothing here copies or checks them.
     */
    public val accounts: List<String>? = builder.accounts
    public val callAs: CallAs? = builder.callAs
    public val deploymentTargets: DeploymentTargets? = builder.deploymentTargets
    public val operationId: String? = builder.operationId
    public val operationPreferences: StackSetOperationPreferences? = builder.operationPreferences
    public val parameterOverrides: List<Parameter>? = builder.parameterOverrides
    public val regions: List<String>? = builder.regions
    public val stackSetName: String? = builder.stackSetName

    public companion object {
        /**
         * Starts from an all-null Builder, so any field the block skips stays null in the request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStackInstancesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStackInstancesRequest(")
        append("accounts=$accounts,")
        append("callAs=$callAs,")
        append("deploymentTargets=$deploymentTargets,")
        append("operationId=$operationId,")
        append("operationPreferences=$operationPreferences,")
        append("parameterOverrides=$parameterOverrides,")
        append("regions=$regions,")
        append("stackSetName=$stackSetName")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the same fold with multiplier 31 as the other model classes. A request with only
        // stackSetName set hashes to that string's own hash, because it is the last field and
        // nothing multiplies it afterwards.
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (callAs?.hashCode() ?: 0)
        result = 31 * result + (deploymentTargets?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (operationPreferences?.hashCode() ?: 0)
        result = 31 * result + (parameterOverrides?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateStackInstancesRequest

        // accounts and regions are compared as ordered lists. The same regions listed in a
        // different order make the requests unequal.
        if (accounts != other.accounts) return false
        if (callAs != other.callAs) return false
        if (deploymentTargets != other.deploymentTargets) return false
        if (operationId != other.operationId) return false
        if (operationPreferences != other.operationPreferences) return false
        if (parameterOverrides != other.parameterOverrides) return false
        if (regions != other.regions) return false
        if (stackSetName != other.stackSetName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStackInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounts: List<String>? = null
        public var callAs: CallAs? = null
        public var deploymentTargets: DeploymentTargets? = null
        public var operationId: String? = null
        public var operationPreferences: StackSetOperationPreferences? = null
        public var parameterOverrides: List<Parameter>? = null
        public var regions: List<String>? = null
        public var stackSetName: String? = null

        @PublishedApi
        internal constructor()

        // Copies all eight fields, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: CreateStackInstancesRequest) : this() {
            this.accounts = x.accounts
            this.callAs = x.callAs
            this.deploymentTargets = x.deploymentTargets
            this.operationId = x.operationId
            this.operationPreferences = x.operationPreferences
            this.parameterOverrides = x.parameterOverrides
            this.regions = x.regions
            this.stackSetName = x.stackSetName
        }

        @PublishedApi
        internal fun build(): CreateStackInstancesRequest = CreateStackInstancesRequest(this)

        // Assigns a newly built DeploymentTargets from block. This replaces any value already set,
        // including one copied from an existing request.
        public fun deploymentTargets(block: DeploymentTargets.Builder.() -> kotlin.Unit) {
            this.deploymentTargets = DeploymentTargets.invoke(block)
        }

        // Follows the same pattern for StackSetOperationPreferences: the built value replaces the
        // current one rather than merging with it.
        public fun operationPreferences(block: StackSetOperationPreferences.Builder.() -> kotlin.Unit) {
            this.operationPreferences = StackSetOperationPreferences.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
