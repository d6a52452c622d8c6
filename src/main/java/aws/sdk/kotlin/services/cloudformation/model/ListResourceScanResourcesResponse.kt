/*
 * Carries one listing of scanned resources as an optional list of ScannedResource plus an optional
 * nextToken. The Builder is filled inside invoke or copy, and build passes it to the private
 * constructor, which reads each property once. Reassigning Builder fields after build therefore
 * does not change the response.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceScanResourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resources: List<ScannedResource>? = builder.resources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceScanResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceScanResourcesResponse(")
        append("nextToken=$nextToken,")
        append("resources=$resources")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: with nextToken and resources both null the result is 31 * 0 + 0 = 0, the same
        // hash as a default instance.
        result = 31 * result + (resources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListResourceScanResourcesResponse

        if (nextToken != other.nextToken) return false
        if (resources != other.resources) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceScanResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resources: List<ScannedResource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceScanResourcesResponse) : this() {
            // Both fields are copied by reference, so copy shares the resources list with its
            // source.
            this.nextToken = x.nextToken
            this.resources = x.resources
        }

        @PublishedApi
        internal fun build(): ListResourceScanResourcesResponse = ListResourceScanResourcesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
