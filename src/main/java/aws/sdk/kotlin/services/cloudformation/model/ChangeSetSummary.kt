/*
 * Holds an immutable summary of one change set, with thirteen nullable fields filled through the
 * nested Builder. Both invoke and copy run a caller block on a Builder and then call build, which
 * hands the Builder to the private constructor; that constructor reads each field once. toString,
 * hashCode and equals each cover all thirteen fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so instances come only from Builder.build, reached through invoke or
 * copy.
 */
public class ChangeSetSummary private constructor(builder: Builder) {
    /**
     * Each property is read from the builder at construction, so later changes to that builder do
     * not reach this object.
     */
    public val changeSetId: String? = builder.changeSetId
    public val changeSetName: String? = builder.changeSetName
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val executionStatus: ExecutionStatus? = builder.executionStatus
    public val importExistingResources: Boolean? = builder.importExistingResources
    public val includeNestedStacks: Boolean? = builder.includeNestedStacks
    public val parentChangeSetId: String? = builder.parentChangeSetId
    public val rootChangeSetId: String? = builder.rootChangeSetId
    public val stackId: String? = builder.stackId
    public val stackName: String? = builder.stackName
    public val status: ChangeSetStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public companion object {
        /**
         * Creates a fresh Builder with every field null, applies block, and builds. Any field the
         * block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChangeSetSummary = Builder().apply(block).build()
    }

    /**
     * Writes every field as a name=value pair separated by commas; null fields print as "null".
     */
    override fun toString(): String = buildString {
        append("ChangeSetSummary(")
        append("changeSetId=$changeSetId,")
        append("changeSetName=$changeSetName,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("executionStatus=$executionStatus,")
        append("importExistingResources=$importExistingResources,")
        append("includeNestedStacks=$includeNestedStacks,")
        append("parentChangeSetId=$parentChangeSetId,")
        append("rootChangeSetId=$rootChangeSetId,")
        append("stackId=$stackId,")
        append("stackName=$stackName,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Folds field hashes left to right as result = 31 * result + h, with null fields contributing
     * 0. For example, if only changeSetName is set with hash h, the result is h * 31^11, with Int
     * overflow wrapping silently. Reordering these lines changes every hash.
     */
    override fun hashCode(): Int {
        var result = changeSetId?.hashCode() ?: 0
        result = 31 * result + (changeSetName?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (executionStatus?.hashCode() ?: 0)
        result = 31 * result + (importExistingResources?.hashCode() ?: 0)
        result = 31 * result + (includeNestedStacks?.hashCode() ?: 0)
        result = 31 * result + (parentChangeSetId?.hashCode() ?: 0)
        result = 31 * result + (rootChangeSetId?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. A null other fails here because null?.javaClass
        // is null.
        if (javaClass != other?.javaClass) return false

        other as ChangeSetSummary

        // Fields are compared with their own equals, so two SdkUnknown statuses with the same
        // string match, while known statuses are compared as singletons.
        if (changeSetId != other.changeSetId) return false
        if (changeSetName != other.changeSetName) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (executionStatus != other.executionStatus) return false
        if (importExistingResources != other.importExistingResources) return false
        if (includeNestedStacks != other.includeNestedStacks) return false
        if (parentChangeSetId != other.parentChangeSetId) return false
        if (rootChangeSetId != other.rootChangeSetId) return false
        if (stackId != other.stackId) return false
        if (stackName != other.stackName) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts from a Builder holding this object's values, applies block to override some of them,
     * and builds a new summary; this instance is not modified. Setting a field to null inside the
     * block clears it in the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ChangeSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeSetId: String? = null
        public var changeSetName: String? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var executionStatus: ExecutionStatus? = null
        public var importExistingResources: Boolean? = null
        public var includeNestedStacks: Boolean? = null
        public var parentChangeSetId: String? = null
        public var rootChangeSetId: String? = null
        public var stackId: String? = null
        public var stackName: String? = null
        public var status: ChangeSetStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field so that copy changes only the ones its block touches.
        @PublishedApi
        internal constructor(x: ChangeSetSummary) : this() {
            this.changeSetId = x.changeSetId
            this.changeSetName = x.changeSetName
            this.creationTime = x.creationTime
            this.description = x.description
            this.executionStatus = x.executionStatus
            this.importExistingResources = x.importExistingResources
            this.includeNestedStacks = x.includeNestedStacks
            this.parentChangeSetId = x.parentChangeSetId
            this.rootChangeSetId = x.rootChangeSetId
            this.stackId = x.stackId
            this.stackName = x.stackName
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): ChangeSetSummary = ChangeSetSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
