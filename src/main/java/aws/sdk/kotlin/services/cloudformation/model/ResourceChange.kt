/*
 * Describes one resource's change as an immutable set of nine optional fields: action, change set
 * ID, per-change details, logical and physical IDs, module info, replacement marker, resource type
 * and attribute scope. Instances are made only through the companion invoke or copy. Both run a
 * caller lambda against a Builder and then call build, whose private constructor reads each
 * builder field once. Equality and hashing walk the same nine fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceChange private constructor(builder: Builder) {
    public val action: ChangeAction? = builder.action
    public val changeSetId: String? = builder.changeSetId
    /**
     * Each ResourceChangeDetail element is compared by its own equals. Two changes holding the
     * same details in a different order are therefore unequal.
     */
    public val details: List<ResourceChangeDetail>? = builder.details
    public val logicalResourceId: String? = builder.logicalResourceId
    public val moduleInfo: ModuleInfo? = builder.moduleInfo
    public val physicalResourceId: String? = builder.physicalResourceId
    public val replacement: Replacement? = builder.replacement
    public val resourceType: String? = builder.resourceType
    /**
     * Null and an empty list are different values here: equals treats them as unequal, and in the
     * hash null contributes 0 while an empty list contributes 1.
     */
    public val scope: List<ResourceAttribute>? = builder.scope

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceChange(")
        append("action=$action,")
        append("changeSetId=$changeSetId,")
        append("details=$details,")
        append("logicalResourceId=$logicalResourceId,")
        append("moduleInfo=$moduleInfo,")
        append("physicalResourceId=$physicalResourceId,")
        append("replacement=$replacement,")
        append("resourceType=$resourceType,")
        append("scope=$scope")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field folds in as result = 31 * result + fieldHash, with null counted as 0. For
        // example, if only action is set and it hashes to h, the result is h * 31^8, computed with
        // silent Int overflow.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (changeSetId?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (moduleInfo?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (replacement?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ResourceChange

        if (action != other.action) return false
        if (changeSetId != other.changeSetId) return false
        if (details != other.details) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (moduleInfo != other.moduleInfo) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (replacement != other.replacement) return false
        if (resourceType != other.resourceType) return false
        if (scope != other.scope) return false

        return true
    }

    /**
     * The new Builder receives the same references this instance holds. The lists, module info and
     * details are shared with the copy, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var changeSetId: String? = null
        public var details: List<ResourceChangeDetail>? = null
        public var logicalResourceId: String? = null
        public var moduleInfo: ModuleInfo? = null
        public var physicalResourceId: String? = null
        public var replacement: Replacement? = null
        public var resourceType: String? = null
        public var scope: List<ResourceAttribute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceChange) : this() {
            this.action = x.action
            this.changeSetId = x.changeSetId
            this.details = x.details
            this.logicalResourceId = x.logicalResourceId
            this.moduleInfo = x.moduleInfo
            this.physicalResourceId = x.physicalResourceId
            this.replacement = x.replacement
            this.resourceType = x.resourceType
            this.scope = x.scope
        }

        @PublishedApi
        internal fun build(): ResourceChange = ResourceChange(this)

        // Replaces any previously set moduleInfo with a new one built from the lambda through
        // ModuleInfo's companion invoke.
        public fun moduleInfo(block: ModuleInfo.Builder.() -> kotlin.Unit) {
            this.moduleInfo = ModuleInfo.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
