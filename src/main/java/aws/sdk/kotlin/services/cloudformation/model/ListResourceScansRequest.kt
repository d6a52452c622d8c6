/*
 * Holds the optional inputs of a resource-scan listing: a page size in maxResults, a nextToken and
 * a ScanType filter. Values are fixed when build passes the Builder to the private constructor,
 * and invoke and copy are the only public ways to reach that constructor. No field is required,
 * and no range on maxResults is enforced here.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceScansRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val scanTypeFilter: ScanType? = builder.scanTypeFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceScansRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceScansRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("scanTypeFilter=$scanTypeFilter")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: maxResults 10 with the other fields null gives 10, then 310, then 9610.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (scanTypeFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListResourceScansRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (scanTypeFilter != other.scanTypeFilter) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceScansRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Int? lets an unset page size stay null, which is distinct from 0.
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var scanTypeFilter: ScanType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceScansRequest) : this() {
            // Seeds all three fields, so copy changes only what its block assigns.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.scanTypeFilter = x.scanTypeFilter
        }

        @PublishedApi
        internal fun build(): ListResourceScansRequest = ListResourceScansRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
