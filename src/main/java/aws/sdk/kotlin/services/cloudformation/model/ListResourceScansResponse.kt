/*
 * Returns resource-scan summaries as an optional list of ResourceScanSummary with an optional
 * nextToken. Both values pass from the Builder to read-only properties at build time. equals,
 * hashCode and toString use them in the same order, so instances built from the same values
 * compare equal.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceScansResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resourceScanSummaries: List<ResourceScanSummary>? = builder.resourceScanSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceScansResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceScansResponse(")
        append("nextToken=$nextToken,")
        append("resourceScanSummaries=$resourceScanSummaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken null and an empty summaries list give 31 * 0 + 1 = 1, because an
        // empty List hashes to 1.
        result = 31 * result + (resourceScanSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any other class before the cast below, so the cast cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as ListResourceScansResponse

        if (nextToken != other.nextToken) return false
        if (resourceScanSummaries != other.resourceScanSummaries) return false

        return true
    }

    /**
     * copy reuses the same summaries list reference unless its block assigns a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceScansResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resourceScanSummaries: List<ResourceScanSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceScansResponse) : this() {
            this.nextToken = x.nextToken
            this.resourceScanSummaries = x.resourceScanSummaries
        }

        @PublishedApi
        internal fun build(): ListResourceScansResponse = ListResourceScansResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
