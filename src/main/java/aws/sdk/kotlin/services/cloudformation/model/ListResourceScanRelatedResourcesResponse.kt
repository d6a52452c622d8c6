/*
 * Carries one page of results from listing the resources related to a resource scan, as an
 * immutable value built through a mutable Builder. The companion invoke and copy both run a lambda
 * against a Builder and hand it to the private constructor. toString, hashCode and equals visit
 * nextToken and then relatedResources, in that order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceScanRelatedResourcesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val relatedResources: List<ScannedResource>? = builder.relatedResources

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceScanRelatedResourcesResponse = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceScanRelatedResourcesResponse = Builder(this).apply(block).build()

    override fun toString(): kotlin.String = buildString {
        append("ListResourceScanRelatedResourcesResponse(")
        append("nextToken=$nextToken,")
        append("relatedResources=$relatedResources)")
    }

    override fun hashCode(): kotlin.Int {
        // With both fields null the hash is 0. relatedResources adds its List hash, which depends
        // on element order.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (relatedResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourceScanRelatedResourcesResponse

        if (nextToken != other.nextToken) return false
        if (relatedResources != other.relatedResources) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var relatedResources: List<ScannedResource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceScanRelatedResourcesResponse) : this() {
            nextToken = x.nextToken
            // Copies the list reference, not its elements, so the new builder and the source
            // instance share one list object.
            relatedResources = x.relatedResources
        }

        @PublishedApi
        internal fun build(): ListResourceScanRelatedResourcesResponse = ListResourceScanRelatedResourcesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
