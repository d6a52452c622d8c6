/*
 * Holds a nullable token string and a nullable list of StackResourceSummary as an immutable value,
 * filled once from a Builder. The companion invoke and copy run the caller's block against a
 * Builder and then call build, which hands the builder to the private constructor. Later changes
 * to that builder do not reach the built instance, since each field is read during construction.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackResourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stackResourceSummaries: List<StackResourceSummary>? = builder.stackResourceSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackResourcesResponse(")
        append("nextToken=$nextToken,")
        append("stackResourceSummaries=$stackResourceSummaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The first field is multiplied by 31 before the second is added, so swapping the two
        // values usually changes the hash.
        result = 31 * result + (stackResourceSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListStackResourcesResponse

        if (nextToken != other.nextToken) return false
        if (stackResourceSummaries != other.stackResourceSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackResourceSummaries: List<StackResourceSummary>? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from an existing instance; copy relies on this so its block only
        // overrides what it sets.
        @PublishedApi
        internal constructor(x: ListStackResourcesResponse) : this() {
            this.nextToken = x.nextToken
            this.stackResourceSummaries = x.stackResourceSummaries
        }

        @PublishedApi
        internal fun build(): ListStackResourcesResponse = ListStackResourcesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
