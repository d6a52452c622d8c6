/*
 * Holds the two optional inputs of a generated-templates listing, maxResults and nextToken, as
 * immutable values read from a Builder at construction. invoke builds from an empty Builder and
 * copy from one seeded with this instance's fields, so later builder changes never reach a built
 * request. Nothing here checks ranges or formats.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGeneratedTemplatesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListGeneratedTemplatesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGeneratedTemplatesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: maxResults 5 and nextToken null give 5, then 31 * 5 + 0 = 155; any null field
        // contributes 0.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false when other is null, since other?.javaClass is then null and cannot
        // match.
        if (javaClass != other?.javaClass) return false

        other as ListGeneratedTemplatesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListGeneratedTemplatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGeneratedTemplatesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListGeneratedTemplatesRequest = ListGeneratedTemplatesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
