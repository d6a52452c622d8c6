/*
 * Holds an immutable, all-optional summary of one stack set: its id and name, description, status,
 * permission model, drift status with the Instant of the last drift check, and nested
 * AutoDeployment and ManagedExecution values. The private constructor reads from a Builder that
 * callers reach only through the companion invoke or copy. equals, hashCode and toString cover all
 * nine fields in declaration order, with null counted as a value.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackSetSummary private constructor(builder: Builder) {
    public val autoDeployment: AutoDeployment? = builder.autoDeployment
    public val description: String? = builder.description
    public val driftStatus: StackDriftStatus? = builder.driftStatus
    public val lastDriftCheckTimestamp: Instant? = builder.lastDriftCheckTimestamp
    public val managedExecution: ManagedExecution? = builder.managedExecution
    public val permissionModel: PermissionModels? = builder.permissionModel
    public val stackSetId: String? = builder.stackSetId
    public val stackSetName: String? = builder.stackSetName
    /**
     * Active and Deleted compare by identity and SdkUnknown by its wrapped string, which is how
     * equals below treats this field.
     */
    public val status: StackSetStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSetSummary(")
        append("autoDeployment=$autoDeployment,")
        append("description=$description,")
        append("driftStatus=$driftStatus,")
        append("lastDriftCheckTimestamp=$lastDriftCheckTimestamp,")
        append("managedExecution=$managedExecution,")
        append("permissionModel=$permissionModel,")
        append("stackSetId=$stackSetId,")
        append("stackSetName=$stackSetName,")
        append("status=$status")
        append(")")
    }

    /**
     * Nine fields are folded with factor 31. Setting only status to Active yields exactly
     * Active.hashCode(), since status is folded last and nothing multiplies it afterwards. Setting
     * only autoDeployment instead multiplies its hash by 31 eight times.
     */
    override fun hashCode(): Int {
        var result = autoDeployment?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (driftStatus?.hashCode() ?: 0)
        result = 31 * result + (lastDriftCheckTimestamp?.hashCode() ?: 0)
        result = 31 * result + (managedExecution?.hashCode() ?: 0)
        result = 31 * result + (permissionModel?.hashCode() ?: 0)
        result = 31 * result + (stackSetId?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackSetSummary

        if (autoDeployment != other.autoDeployment) return false
        if (description != other.description) return false
        if (driftStatus != other.driftStatus) return false
        if (lastDriftCheckTimestamp != other.lastDriftCheckTimestamp) return false
        if (managedExecution != other.managedExecution) return false
        if (permissionModel != other.permissionModel) return false
        if (stackSetId != other.stackSetId) return false
        if (stackSetName != other.stackSetName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Properties left unset in the block keep their current values. Nested autoDeployment and
     * managedExecution objects are carried over by reference, and the builder functions of those
     * names replace them outright.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoDeployment: AutoDeployment? = null
        public var description: String? = null
        public var driftStatus: StackDriftStatus? = null
        public var lastDriftCheckTimestamp: Instant? = null
        public var managedExecution: ManagedExecution? = null
        public var permissionModel: PermissionModels? = null
        public var stackSetId: String? = null
        public var stackSetName: String? = null
        public var status: StackSetStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSetSummary) : this() {
            this.autoDeployment = x.autoDeployment
            this.description = x.description
            this.driftStatus = x.driftStatus
            this.lastDriftCheckTimestamp = x.lastDriftCheckTimestamp
            this.managedExecution = x.managedExecution
            this.permissionModel = x.permissionModel
            this.stackSetId = x.stackSetId
            this.stackSetName = x.stackSetName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): StackSetSummary = StackSetSummary(this)

        // Builds a new AutoDeployment solely from the lambda and overwrites any earlier value,
        // without merging with what was set before.
        public fun autoDeployment(block: AutoDeployment.Builder.() -> kotlin.Unit) {
            this.autoDeployment = AutoDeployment.invoke(block)
        }

        // Follows the same replacement rule as autoDeployment: each call starts from an empty
        // ManagedExecution builder.
        public fun managedExecution(block: ManagedExecution.Builder.() -> kotlin.Unit) {
            this.managedExecution = ManagedExecution.invoke(block)
        }

        // Returns this builder unchanged, and build does not call it, so nothing here alters what
        // invoke or copy produce.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
