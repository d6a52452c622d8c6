/*
 * Gathers seven optional request values, a DeprecatedStatus, a TypeFilters, a result limit, a
 * token, a ProvisioningType, a RegistryType and a Visibility, into an immutable object built
 * through the nested Builder. Callers use the companion invoke or copy, and inside either block
 * may set filters directly or through the nested filters builder function. build is the only path
 * to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTypesRequest private constructor(builder: Builder) {
    public val deprecatedStatus: DeprecatedStatus? = builder.deprecatedStatus
    /**
     * Equality and hashing of this field rely on TypeFilters' own equals and hashCode.
     */
    public val filters: TypeFilters? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val provisioningType: ProvisioningType? = builder.provisioningType
    public val type: RegistryType? = builder.type
    public val visibility: Visibility? = builder.visibility

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTypesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTypesRequest(")
        append("deprecatedStatus=$deprecatedStatus,")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("provisioningType=$provisioningType,")
        append("type=$type,")
        append("visibility=$visibility")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only maxResults = 2 set, the value becomes 2 at its step and four more
        // multiplications by 31 give 2 * 923521 = 1847042.
        var result = deprecatedStatus?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (provisioningType?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other runtime class returns false here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ListTypesRequest

        if (deprecatedStatus != other.deprecatedStatus) return false
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (provisioningType != other.provisioningType) return false
        if (type != other.type) return false
        if (visibility != other.visibility) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTypesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deprecatedStatus: DeprecatedStatus? = null
        public var filters: TypeFilters? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var provisioningType: ProvisioningType? = null
        public var type: RegistryType? = null
        public var visibility: Visibility? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTypesRequest) : this() {
            this.deprecatedStatus = x.deprecatedStatus
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.provisioningType = x.provisioningType
            this.type = x.type
            this.visibility = x.visibility
        }

        // Values are read at this call; the builder can be reused without changing the built
        // request.
        @PublishedApi
        internal fun build(): ListTypesRequest = ListTypesRequest(this)

        // Assigns the result of TypeFilters.invoke(block), replacing any earlier filters value;
        // calling it twice keeps only the second result.
        public fun filters(block: TypeFilters.Builder.() -> kotlin.Unit) {
            this.filters = TypeFilters.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
