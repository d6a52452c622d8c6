/*
 * Summarizes one resource type together with its logical resource IDs and resource identifiers,
 * held as two optional string lists plus the type string. Construction goes through a Builder
 * filled by a caller lambda, either empty via invoke or pre-loaded from an existing instance via
 * copy. build hands the builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceIdentifierSummary private constructor(builder: Builder) {
    /**
     * Both lists compare element by element in order, so ["A", "B"] and ["B", "A"] make two
     * summaries unequal.
     */
    public val logicalResourceIds: List<String>? = builder.logicalResourceIds
    public val resourceIdentifiers: List<String>? = builder.resourceIdentifiers
    public val resourceType: String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceIdentifierSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceIdentifierSummary(")
        append("logicalResourceIds=$logicalResourceIds,")
        append("resourceIdentifiers=$resourceIdentifiers,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Starting from logicalResourceIds, each later field multiplies the running value by 31
        // before adding its own hash, with null adding 0.
        var result = logicalResourceIds?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifiers?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class passes, so the cast that follows always succeeds.
        if (javaClass != other?.javaClass) return false

        other as ResourceIdentifierSummary

        if (logicalResourceIds != other.logicalResourceIds) return false
        if (resourceIdentifiers != other.resourceIdentifiers) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceIdentifierSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logicalResourceIds: List<String>? = null
        public var resourceIdentifiers: List<String>? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceIdentifierSummary) : this() {
            // Both lists are shared by reference with the source instance, so the copy holds the
            // same list objects.
            this.logicalResourceIds = x.logicalResourceIds
            this.resourceIdentifiers = x.resourceIdentifiers
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceIdentifierSummary = ResourceIdentifierSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
