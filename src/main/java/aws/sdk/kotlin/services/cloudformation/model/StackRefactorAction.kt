/*
 * Describes one refactor action as ten optional fields: the action type, the entity it targets,
 * how it was detected and why, resource identifiers, a ResourceMapping, and lists of tags to add
 * and tag keys to remove. Values go into the mutable Builder, either empty through the companion
 * invoke or pre-filled through copy. build passes the builder to the private constructor, which
 * reads each field once. equals, hashCode and toString cover the same ten fields in one fixed
 * order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StackRefactorAction private constructor(builder: Builder) {
    public val action: StackRefactorActionType? = builder.action
    public val description: String? = builder.description
    public val detection: StackRefactorDetection? = builder.detection
    public val detectionReason: String? = builder.detectionReason
    public val entity: StackRefactorActionEntity? = builder.entity
    public val physicalResourceId: String? = builder.physicalResourceId
    public val resourceIdentifier: String? = builder.resourceIdentifier
    public val resourceMapping: ResourceMapping? = builder.resourceMapping
    /**
     * The list reference is taken from the builder as it is, so this object, its builder and any
     * copy share one list. If a MutableList passed in is changed later, this object reports the
     * change.
     */
    public val tagResources: List<Tag>? = builder.tagResources
    public val untagResources: List<String>? = builder.untagResources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackRefactorAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackRefactorAction(")
        append("action=$action,")
        append("description=$description,")
        append("detection=$detection,")
        append("detectionReason=$detectionReason,")
        append("entity=$entity,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("resourceMapping=$resourceMapping,")
        append("tagResources=$tagResources,")
        append("untagResources=$untagResources")
        append(")")
    }

    /**
     * Null fields hash as 0, and every step multiplies by 31 before adding the next field. Lists
     * hash by their elements in order, so [a, b] and [b, a] usually give different results.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (detection?.hashCode() ?: 0)
        result = 31 * result + (detectionReason?.hashCode() ?: 0)
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resourceMapping?.hashCode() ?: 0)
        result = 31 * result + (tagResources?.hashCode() ?: 0)
        result = 31 * result + (untagResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackRefactorAction

        if (action != other.action) return false
        if (description != other.description) return false
        if (detection != other.detection) return false
        if (detectionReason != other.detectionReason) return false
        if (entity != other.entity) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (resourceMapping != other.resourceMapping) return false
        // List equality compares elements in order, so a null list and an empty list are not
        // equal, and neither are two lists holding the same tags in a different order.
        if (tagResources != other.tagResources) return false
        if (untagResources != other.untagResources) return false

        return true
    }

    /**
     * Builds a new action from this one's fields plus whatever the block changes. The tag and
     * untag lists are passed over by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackRefactorAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: StackRefactorActionType? = null
        public var description: String? = null
        public var detection: StackRefactorDetection? = null
        public var detectionReason: String? = null
        public var entity: StackRefactorActionEntity? = null
        public var physicalResourceId: String? = null
        public var resourceIdentifier: String? = null
        public var resourceMapping: ResourceMapping? = null
        public var tagResources: List<Tag>? = null
        public var untagResources: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackRefactorAction) : this() {
            this.action = x.action
            this.description = x.description
            this.detection = x.detection
            this.detectionReason = x.detectionReason
            this.entity = x.entity
            this.physicalResourceId = x.physicalResourceId
            this.resourceIdentifier = x.resourceIdentifier
            this.resourceMapping = x.resourceMapping
            // These assignments hand over the same list objects, so this builder and the source
            // action refer to the same lists.
            this.tagResources = x.tagResources
            this.untagResources = x.untagResources
        }

        @PublishedApi
        internal fun build(): StackRefactorAction = StackRefactorAction(this)

        // Assigns a ResourceMapping built from the block, replacing any mapping set earlier
        // instead of editing it. If it is called twice, only the second mapping is kept.
        public fun resourceMapping(block: ResourceMapping.Builder.() -> kotlin.Unit) {
            this.resourceMapping = ResourceMapping.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
