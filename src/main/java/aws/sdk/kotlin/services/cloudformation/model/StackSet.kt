/*
 * Carries an immutable description of a stack set as seventeen nullable fields: identifiers,
 * template body, roles, permission model, target regions and organizational units, parameters,
 * tags, status and drift details. Values are assembled in Builder and frozen by build through the
 * private constructor. invoke starts from an empty builder and copy starts from an existing
 * instance. Three builder helpers construct the nested AutoDeployment, ManagedExecution and
 * StackSetDriftDetectionDetails values from lambdas. equals, hashCode and toString visit the
 * fields in one fixed order, so adding a field means touching the property, the builder var, the
 * copy constructor and all three of those methods together.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StackSet private constructor(builder: Builder) {
    public val administrationRoleArn: String? = builder.administrationRoleArn
    public val autoDeployment: AutoDeployment? = builder.autoDeployment
    /**
     * List fields take the builder's list reference as is; no copy is made here.
     */
    public val capabilities: List<Capability>? = builder.capabilities
    public val description: String? = builder.description
    public val executionRoleName: String? = builder.executionRoleName
    public val managedExecution: ManagedExecution? = builder.managedExecution
    public val organizationalUnitIds: List<String>? = builder.organizationalUnitIds
    public val parameters: List<Parameter>? = builder.parameters
    public val permissionModel: PermissionModels? = builder.permissionModel
    public val regions: List<String>? = builder.regions
    public val stackSetArn: String? = builder.stackSetArn
    public val stackSetDriftDetectionDetails: StackSetDriftDetectionDetails? = builder.stackSetDriftDetectionDetails
    public val stackSetId: String? = builder.stackSetId
    public val stackSetName: String? = builder.stackSetName
    public val status: StackSetStatus? = builder.status
    public val tags: List<Tag>? = builder.tags
    public val templateBody: String? = builder.templateBody

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSet = Builder().apply(block).build()
    }

    /**
     * Joins fields as name=value separated by commas in declaration order. Null fields print as
     * null and lists print through their own toString, for example regions=[a, b]. The last field
     * has no trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("StackSet(")
        append("administrationRoleArn=$administrationRoleArn,")
        append("autoDeployment=$autoDeployment,")
        append("capabilities=$capabilities,")
        append("description=$description,")
        append("executionRoleName=$executionRoleName,")
        append("managedExecution=$managedExecution,")
        append("organizationalUnitIds=$organizationalUnitIds,")
        append("parameters=$parameters,")
        append("permissionModel=$permissionModel,")
        append("regions=$regions,")
        append("stackSetArn=$stackSetArn,")
        append("stackSetDriftDetectionDetails=$stackSetDriftDetectionDetails,")
        append("stackSetId=$stackSetId,")
        append("stackSetName=$stackSetName,")
        append("status=$status,")
        append("tags=$tags,")
        append("templateBody=$templateBody")
        append(")")
    }

    /**
     * Each step is result = 31 * result + h, with 0 for null. The first field seeds result, so an
     * instance with only administrationRoleArn set to "A" hashes to 65 * 31^16, which wraps around
     * silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = administrationRoleArn?.hashCode() ?: 0
        result = 31 * result + (autoDeployment?.hashCode() ?: 0)
        // A list's hash depends on its elements and their order, so the same capabilities in
        // another order generally hash differently.
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (executionRoleName?.hashCode() ?: 0)
        result = 31 * result + (managedExecution?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitIds?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (permissionModel?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (stackSetArn?.hashCode() ?: 0)
        result = 31 * result + (stackSetDriftDetectionDetails?.hashCode() ?: 0)
        result = 31 * result + (stackSetId?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Using javaClass rather than is means null or an object of another class is never equal.
        if (javaClass != other?.javaClass) return false

        other as StackSet

        if (administrationRoleArn != other.administrationRoleArn) return false
        if (autoDeployment != other.autoDeployment) return false
        // Lists compare element by element in order, so equal capabilities listed in a different
        // order make two instances unequal. A null list is also never equal to an empty one.
        if (capabilities != other.capabilities) return false
        if (description != other.description) return false
        if (executionRoleName != other.executionRoleName) return false
        if (managedExecution != other.managedExecution) return false
        if (organizationalUnitIds != other.organizationalUnitIds) return false
        if (parameters != other.parameters) return false
        if (permissionModel != other.permissionModel) return false
        if (regions != other.regions) return false
        if (stackSetArn != other.stackSetArn) return false
        if (stackSetDriftDetectionDetails != other.stackSetDriftDetectionDetails) return false
        if (stackSetId != other.stackSetId) return false
        if (stackSetName != other.stackSetName) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (templateBody != other.templateBody) return false

        return true
    }

    /**
     * Fields the block does not assign keep this instance's values, including the same list
     * references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var administrationRoleArn: String? = null
        public var autoDeployment: AutoDeployment? = null
        public var capabilities: List<Capability>? = null
        public var description: String? = null
        public var executionRoleName: String? = null
        public var managedExecution: ManagedExecution? = null
        public var organizationalUnitIds: List<String>? = null
        public var parameters: List<Parameter>? = null
        public var permissionModel: PermissionModels? = null
        public var regions: List<String>? = null
        public var stackSetArn: String? = null
        public var stackSetDriftDetectionDetails: StackSetDriftDetectionDetails? = null
        public var stackSetId: String? = null
        public var stackSetName: String? = null
        public var status: StackSetStatus? = null
        public var tags: List<Tag>? = null
        public var templateBody: String? = null

        // @PublishedApi exposes these internal constructors and build to the public inline invoke
        // and copy, whose bodies are inlined at call sites.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSet) : this() {
            this.administrationRoleArn = x.administrationRoleArn
            this.autoDeployment = x.autoDeployment
            this.capabilities = x.capabilities
            this.description = x.description
            this.executionRoleName = x.executionRoleName
            this.managedExecution = x.managedExecution
            this.organizationalUnitIds = x.organizationalUnitIds
            this.parameters = x.parameters
            this.permissionModel = x.permissionModel
            this.regions = x.regions
            this.stackSetArn = x.stackSetArn
            this.stackSetDriftDetectionDetails = x.stackSetDriftDetectionDetails
            this.stackSetId = x.stackSetId
            this.stackSetName = x.stackSetName
            this.status = x.status
            this.tags = x.tags
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): StackSet = StackSet(this)

        // Each call builds a new AutoDeployment through its companion invoke and overwrites any
        // earlier value. A second call therefore discards whatever the first one set.
        public fun autoDeployment(block: AutoDeployment.Builder.() -> kotlin.Unit) {
            this.autoDeployment = AutoDeployment.invoke(block)
        }

        // Same replace-not-merge behaviour as the other helpers: managedExecution ends up holding
        // only what this block sets.
        public fun managedExecution(block: ManagedExecution.Builder.() -> kotlin.Unit) {
            this.managedExecution = ManagedExecution.invoke(block)
        }

        // Builds a fresh StackSetDriftDetectionDetails, so counts or statuses set by an earlier
        // call are lost.
        public fun stackSetDriftDetectionDetails(block: StackSetDriftDetectionDetails.Builder.() -> kotlin.Unit) {
            this.stackSetDriftDetectionDetails = StackSetDriftDetectionDetails.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
