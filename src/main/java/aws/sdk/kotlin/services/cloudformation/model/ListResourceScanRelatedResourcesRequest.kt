/*
 * Holds the inputs for listing the resources related to a resource scan, as an immutable value
 * built through a mutable Builder. Callers fill a Builder inside a lambda, either through the
 * companion invoke or through copy, and build passes that builder to the private constructor,
 * which reads each field once. equals, hashCode and toString all walk the same four fields in the
 * same order, so a new field has to be added to all three and to the copying Builder constructor.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceScanRelatedResourcesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceScanId: kotlin.String? = builder.resourceScanId
    public val resources: List<ScannedResourceIdentifier>? = builder.resources

    public companion object {
        /**
         * Lets callers write ListResourceScanRelatedResourcesRequest { resourceScanId = id }, and
         * any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceScanRelatedResourcesRequest = Builder().apply(block).build()
    }

    /**
     * Seeds a Builder with this instance's values, so the block overrides only what it sets, and
     * the empty default gives a new, equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceScanRelatedResourcesRequest = Builder(this).apply(block).build()

    override fun toString(): kotlin.String = buildString {
        append("ListResourceScanRelatedResourcesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceScanId=$resourceScanId,")
        append("resources=$resources)")
    }

    override fun hashCode(): kotlin.Int {
        // maxResults seeds the hash directly. With maxResults = 5 and the rest null, the steps
        // give 5, 155, 4805 and then 148955, and large values wrap silently in Int arithmetic.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceScanId?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check.
        if (other == null || this::class != other::class) return false

        other as ListResourceScanRelatedResourcesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceScanId != other.resourceScanId) return false
        if (resources != other.resources) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var resourceScanId: kotlin.String? = null

        public var resources: List<ScannedResourceIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceScanRelatedResourcesRequest) : this() {
            maxResults = x.maxResults
            nextToken = x.nextToken
            resourceScanId = x.resourceScanId
            resources = x.resources
        }

        @PublishedApi
        internal fun build(): ListResourceScanRelatedResourcesRequest = ListResourceScanRelatedResourcesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
