/*
 * Describes a filtered, paged listing of the resources found by a resource scan, with optional
 * identifier, type-prefix and tag filters, as an immutable value. Values flow from a Builder,
 * filled in a lambda by the companion invoke or copy, into the private constructor, which reads
 * all seven fields once at build time. toString, hashCode and equals each visit the same seven
 * fields in declaration order, and the Builder copy constructor mirrors them, so these four places
 * must change together.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceScanResourcesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceIdentifier: kotlin.String? = builder.resourceIdentifier
    public val resourceScanId: kotlin.String? = builder.resourceScanId
    public val resourceTypePrefix: kotlin.String? = builder.resourceTypePrefix
    public val tagKey: kotlin.String? = builder.tagKey
    public val tagValue: kotlin.String? = builder.tagValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceScanResourcesRequest = Builder().apply(block).build()
    }

    /**
     * Builder(this) starts from the current values. For example, copy { nextToken = t } keeps the
     * scan id and the filters and replaces only the page token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceScanResourcesRequest = Builder(this).apply(block).build()

    /**
     * Every field is printed, with unset ones shown as null, separated by commas. Only the last
     * append closes the parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListResourceScanResourcesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("resourceScanId=$resourceScanId,")
        append("resourceTypePrefix=$resourceTypePrefix,")
        append("tagKey=$tagKey,")
        append("tagValue=$tagValue)")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 before adding the next field's hash, so equal values placed
        // in different fields usually give different results. All-null input yields 0.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resourceScanId?.hashCode() ?: 0)
        result = 31 * result + (resourceTypePrefix?.hashCode() ?: 0)
        result = 31 * result + (tagKey?.hashCode() ?: 0)
        result = 31 * result + (tagValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourceScanResourcesRequest

        // Fields are compared with ==, which is null-safe, so two unset fields count as equal.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (resourceScanId != other.resourceScanId) return false
        if (resourceTypePrefix != other.resourceTypePrefix) return false
        if (tagKey != other.tagKey) return false
        if (tagValue != other.tagValue) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var resourceIdentifier: kotlin.String? = null

        public var resourceScanId: kotlin.String? = null

        public var resourceTypePrefix: kotlin.String? = null

        public var tagKey: kotlin.String? = null

        public var tagValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceScanResourcesRequest) : this() {
            maxResults = x.maxResults
            nextToken = x.nextToken
            resourceIdentifier = x.resourceIdentifier
            resourceScanId = x.resourceScanId
            resourceTypePrefix = x.resourceTypePrefix
            tagKey = x.tagKey
            tagValue = x.tagValue
        }

        @PublishedApi
        internal fun build(): ListResourceScanResourcesRequest = ListResourceScanResourcesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
