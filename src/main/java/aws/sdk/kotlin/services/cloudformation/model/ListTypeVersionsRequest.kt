/*
 * Gathers seven optional request values, including an arn, a DeprecatedStatus, a result limit, a
 * token, a publisher id, a RegistryType and a type name, into an immutable object. Construction
 * runs only through the nested Builder: the companion invoke starts from all nulls, copy starts
 * from this instance, and build hands the filled builder to the private constructor. None of the
 * fields is checked or defaulted here.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTypeVersionsRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val deprecatedStatus: DeprecatedStatus? = builder.deprecatedStatus
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val publisherId: String? = builder.publisherId
    public val type: RegistryType? = builder.type
    public val typeName: String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTypeVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTypeVersionsRequest(")
        append("arn=$arn,")
        append("deprecatedStatus=$deprecatedStatus,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("publisherId=$publisherId,")
        append("type=$type,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, null counting as 0; with only
        // maxResults = 1 set, four more steps give 31^4 = 923521.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (deprecatedStatus?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (publisherId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTypeVersionsRequest

        // Fields are checked in declaration order and the first difference returns false.
        if (arn != other.arn) return false
        if (deprecatedStatus != other.deprecatedStatus) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (publisherId != other.publisherId) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false

        return true
    }

    /**
     * Example: copy { nextToken = "t" } keeps the other six fields and replaces only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTypeVersionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var deprecatedStatus: DeprecatedStatus? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var publisherId: String? = null
        public var type: RegistryType? = null
        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        // PublishedApi lets the public inline copy call this internal constructor, which copies
        // all seven fields.
        @PublishedApi
        internal constructor(x: ListTypeVersionsRequest) : this() {
            this.arn = x.arn
            this.deprecatedStatus = x.deprecatedStatus
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.publisherId = x.publisherId
            this.type = x.type
            this.typeName = x.typeName
        }

        // Reads the builder's values at this moment; later builder changes do not reach the
        // result.
        @PublishedApi
        internal fun build(): ListTypeVersionsRequest = ListTypeVersionsRequest(this)

        // The body is empty, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
