/*
 * An immutable request value that is created only through its nested Builder: callers set
 * properties inside a lambda passed to the companion invoke or to copy, and build() hands the
 * finished builder to the private constructor, which reads all twenty nullable properties once.
 * equals, hashCode and toString each cover the same twenty properties in the same order, so two
 * requests are equal exactly when every property compares equal. The nested deploymentConfig and
 * rollbackConfiguration values can be assigned directly or built through their own DSL lambdas.
 * Nothing is validated or required at build time, and any property left unset stays null.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The input for an <a>UpdateStack</a> action.
 */
public class UpdateStackRequest private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so later assignments to the
     * builder do not change this instance. List properties keep the same list reference the
     * builder held rather than a copy of its elements.
     */
    public val capabilities: List<Capability>? = builder.capabilities
    public val clientRequestToken: String? = builder.clientRequestToken
    public val deploymentConfig: DeploymentConfig? = builder.deploymentConfig
    public val disableRollback: Boolean? = builder.disableRollback
    public val disableValidation: Boolean? = builder.disableValidation
    public val notificationArns: List<String>? = builder.notificationArns
    public val parameters: List<Parameter>? = builder.parameters
    public val resourceTypes: List<String>? = builder.resourceTypes
    public val retainExceptOnCreate: Boolean? = builder.retainExceptOnCreate
    public val roleArn: String? = builder.roleArn
    public val rollbackConfiguration: RollbackConfiguration? = builder.rollbackConfiguration
    public val stackName: String? = builder.stackName
    public val stackPolicyBody: String? = builder.stackPolicyBody
    public val stackPolicyDuringUpdateBody: String? = builder.stackPolicyDuringUpdateBody
    public val stackPolicyDuringUpdateUrl: String? = builder.stackPolicyDuringUpdateUrl
    public val stackPolicyUrl: String? = builder.stackPolicyUrl
    public val tags: List<Tag>? = builder.tags
    public val templateBody: String? = builder.templateBody
    public val templateUrl: String? = builder.templateUrl
    public val usePreviousTemplate: Boolean? = builder.usePreviousTemplate

    /**
     * Every property is printed, with unset ones appearing as null, for example "stackName=null,".
     * Only the last entry, usePreviousTemplate, has no trailing comma before the closing
     * parenthesis.
     */
    override fun toString(): String = buildString {
        append("UpdateStackRequest(")
        append("capabilities=$capabilities,")
        append("clientRequestToken=$clientRequestToken,")
        append("deploymentConfig=$deploymentConfig,")
        append("disableRollback=$disableRollback,")
        append("disableValidation=$disableValidation,")
        append("notificationArns=$notificationArns,")
        append("parameters=$parameters,")
        append("resourceTypes=$resourceTypes,")
        append("retainExceptOnCreate=$retainExceptOnCreate,")
        append("roleArn=$roleArn,")
        append("rollbackConfiguration=$rollbackConfiguration,")
        append("stackName=$stackName,")
        append("stackPolicyBody=$stackPolicyBody,")
        append("stackPolicyDuringUpdateBody=$stackPolicyDuringUpdateBody,")
        append("stackPolicyDuringUpdateUrl=$stackPolicyDuringUpdateUrl,")
        append("stackPolicyUrl=$stackPolicyUrl,")
        append("tags=$tags,")
        append("templateBody=$templateBody,")
        append("templateUrl=$templateUrl,")
        append("usePreviousTemplate=$usePreviousTemplate")
        append(")")
    }

    /**
     * Folds the properties in declaration order with a multiplier of 31, and a null property
     * contributes 0. Example: if only capabilities is set, with hash h, the result is h times 31
     * to the 19th power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = capabilities?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfig?.hashCode() ?: 0)
        result = 31 * result + (disableRollback?.hashCode() ?: 0)
        result = 31 * result + (disableValidation?.hashCode() ?: 0)
        result = 31 * result + (notificationArns?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        result = 31 * result + (retainExceptOnCreate?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (rollbackConfiguration?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (stackPolicyBody?.hashCode() ?: 0)
        result = 31 * result + (stackPolicyDuringUpdateBody?.hashCode() ?: 0)
        result = 31 * result + (stackPolicyDuringUpdateUrl?.hashCode() ?: 0)
        result = 31 * result + (stackPolicyUrl?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        result = 31 * result + (templateUrl?.hashCode() ?: 0)
        result = 31 * result + (usePreviousTemplate?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses the same property order as hashCode, so requests that compare equal also hash equal.
     * List properties compare with List equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is-check, so an instance of any
        // other class is never equal to this one.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail, because the class check above already returned false for any other
        // class.
        other as UpdateStackRequest

        if (capabilities != other.capabilities) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (deploymentConfig != other.deploymentConfig) return false
        if (disableRollback != other.disableRollback) return false
        if (disableValidation != other.disableValidation) return false
        if (notificationArns != other.notificationArns) return false
        if (parameters != other.parameters) return false
        if (resourceTypes != other.resourceTypes) return false
        if (retainExceptOnCreate != other.retainExceptOnCreate) return false
        if (roleArn != other.roleArn) return false
        if (rollbackConfiguration != other.rollbackConfiguration) return false
        if (stackName != other.stackName) return false
        if (stackPolicyBody != other.stackPolicyBody) return false
        if (stackPolicyDuringUpdateBody != other.stackPolicyDuringUpdateBody) return false
        if (stackPolicyDuringUpdateUrl != other.stackPolicyDuringUpdateUrl) return false
        if (stackPolicyUrl != other.stackPolicyUrl) return false
        if (tags != other.tags) return false
        if (templateBody != other.templateBody) return false
        if (templateUrl != other.templateUrl) return false
        if (usePreviousTemplate != other.usePreviousTemplate) return false

        return true
    }

    /**
     * Seeds a new Builder with this instance's values, applies block, and builds a new request,
     * leaving this one unchanged. With the default empty block the result equals the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateStackRequest = Builder(this).apply(block).build()

    /**
     * Builder for [UpdateStackRequest]
     */
    @SdkDsl
    public class Builder {
        // All fields start as null, and build() accepts them unchanged, so even stackName may be
        // absent from the built request.
        public var capabilities: List<Capability>? = null
        public var clientRequestToken: String? = null
        public var deploymentConfig: DeploymentConfig? = null
        public var disableRollback: Boolean? = null
        public var disableValidation: Boolean? = null
        public var notificationArns: List<String>? = null
        public var parameters: List<Parameter>? = null
        public var resourceTypes: List<String>? = null
        public var retainExceptOnCreate: Boolean? = null
        public var roleArn: String? = null
        public var rollbackConfiguration: RollbackConfiguration? = null
        public var stackName: String? = null
        public var stackPolicyBody: String? = null
        public var stackPolicyDuringUpdateBody: String? = null
        public var stackPolicyDuringUpdateUrl: String? = null
        public var stackPolicyUrl: String? = null
        public var tags: List<Tag>? = null
        public var templateBody: String? = null
        public var templateUrl: String? = null
        public var usePreviousTemplate: Boolean? = null

        // This constructor is @PublishedApi so that the public inline companion invoke can call it
        // from code inlined into callers.
        @PublishedApi
        internal constructor()

        // Copies each property reference from x, so that copy() starts from the existing request's
        // values before its block runs.
        @PublishedApi
        internal constructor(x: UpdateStackRequest) : this() {
            this.capabilities = x.capabilities
            this.clientRequestToken = x.clientRequestToken
            this.deploymentConfig = x.deploymentConfig
            this.disableRollback = x.disableRollback
            this.disableValidation = x.disableValidation
            this.notificationArns = x.notificationArns
            this.parameters = x.parameters
            this.resourceTypes = x.resourceTypes
            this.retainExceptOnCreate = x.retainExceptOnCreate
            this.roleArn = x.roleArn
            this.rollbackConfiguration = x.rollbackConfiguration
            this.stackName = x.stackName
            this.stackPolicyBody = x.stackPolicyBody
            this.stackPolicyDuringUpdateBody = x.stackPolicyDuringUpdateBody
            this.stackPolicyDuringUpdateUrl = x.stackPolicyDuringUpdateUrl
            this.stackPolicyUrl = x.stackPolicyUrl
            this.tags = x.tags
            this.templateBody = x.templateBody
            this.templateUrl = x.templateUrl
            this.usePreviousTemplate = x.usePreviousTemplate
        }

        // Passes this builder straight to the private constructor. It does not call correctErrors,
        // so the built request holds exactly what was set.
        @PublishedApi
        internal fun build(): UpdateStackRequest = UpdateStackRequest(this)

        /**
         * Update Deployment Config
         */
        public fun deploymentConfig(block: DeploymentConfig.Builder.() -> Unit) {
            // Builds the value by applying block through the DeploymentConfig companion. The
            // assignment overwrites any deploymentConfig set earlier instead of merging with it.
            this.deploymentConfig = awsSdkKotlinServicesCloudformationModelDeploymentConfigDslBuilderRef.invoke(block)
        }

        /**
         * Update Rollback Configuration
         */
        public fun rollbackConfiguration(block: RollbackConfiguration.Builder.() -> Unit) {
            // Works like deploymentConfig(block) but goes through the RollbackConfiguration
            // companion, and likewise overwrites any earlier rollbackConfiguration.
            this.rollbackConfiguration = awsSdkKotlinServicesCloudformationModelRollbackConfigurationDslBuilderRef.invoke(block)
        }

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Enables construction syntax such as UpdateStackRequest { stackName = "s" }, starting
         * from an empty builder. Because it is inline, the block runs in the caller's code.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateStackRequest = Builder().apply(block).build()
    }
}

/**
 * A top-level handle on the DeploymentConfig companion that the builder's deploymentConfig(block)
 * calls invoke on.
 */
internal val awsSdkKotlinServicesCloudformationModelDeploymentConfigDslBuilderRef: DeploymentConfig.Companion = DeploymentConfig.Companion

/**
 * A top-level handle on the RollbackConfiguration companion that the builder's
 * rollbackConfiguration(block) calls invoke on.
 */
internal val awsSdkKotlinServicesCloudformationModelRollbackConfigurationDslBuilderRef: RollbackConfiguration.Companion = RollbackConfiguration.Companion
