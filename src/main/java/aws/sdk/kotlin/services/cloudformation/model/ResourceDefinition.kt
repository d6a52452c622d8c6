/*
 * Identifies a resource by logical ID, resource type and a string-to-string identifier map, kept
 * as an immutable value with the usual builder, copy, equality and hashing. Every field is
 * optional and build performs no checks. An instance with all three fields null is therefore valid
 * and equals any other instance with all fields null.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceDefinition private constructor(builder: Builder) {
    public val logicalResourceId: String? = builder.logicalResourceId
    /**
     * Map equality ignores entry order, so two definitions whose maps hold the same key-value
     * pairs are equal regardless of insertion order.
     */
    public val resourceIdentifier: Map<String, String>? = builder.resourceIdentifier
    public val resourceType: String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceDefinition(")
        append("logicalResourceId=$logicalResourceId,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logicalResourceId?.hashCode() ?: 0
        // A map's hashCode is the sum of its entries' hashes, which keeps it consistent with the
        // order-insensitive comparison in equals.
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceDefinition

        if (logicalResourceId != other.logicalResourceId) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logicalResourceId: String? = null
        public var resourceIdentifier: Map<String, String>? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceDefinition) : this() {
            this.logicalResourceId = x.logicalResourceId
            // The map reference is shared with the source instance rather than duplicated.
            this.resourceIdentifier = x.resourceIdentifier
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceDefinition = ResourceDefinition(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
