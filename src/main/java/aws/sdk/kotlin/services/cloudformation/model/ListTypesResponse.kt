/*
 * Holds one page of type-listing results as an immutable value: a nullable pagination token and a
 * nullable list of TypeSummary entries. Instances come only from the nested Builder, either
 * through the companion invoke or through copy, which loads an existing value into a builder
 * before the caller's block runs. equals, hashCode and toString all cover exactly these two
 * fields, in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTypesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val typeSummaries: List<TypeSummary>? = builder.typeSummaries

    public companion object {
        /**
         * A call such as ListTypesResponse { nextToken = "t" } runs the block on a fresh builder
         * and leaves typeSummaries null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTypesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTypesResponse(")
        append("nextToken=$nextToken,")
        append("typeSummaries=$typeSummaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // With both fields null the result is 0; with only nextToken set it is 31 times that
        // token's hash.
        result = 31 * result + (typeSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTypesResponse

        if (nextToken != other.nextToken) return false
        if (typeSummaries != other.typeSummaries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTypesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var typeSummaries: List<TypeSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTypesResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the list reference, so a copied response and its source share the same list
            // object.
            this.typeSummaries = x.typeSummaries
        }

        @PublishedApi
        internal fun build(): ListTypesResponse = ListTypesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
