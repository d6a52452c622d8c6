/*
 * Holds a publisher description as four read-only values taken from a Builder: an identity
 * provider, an id, a profile string and a status. invoke builds from an all-null Builder, and copy
 * builds from one seeded with an existing response. In both cases the caller's block runs on the
 * Builder before the private constructor reads it. No field is required, so an empty block
 * produces a response whose four fields are all null.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribePublisherResponse private constructor(builder: Builder) {
    public val identityProvider: IdentityProvider? = builder.identityProvider
    public val publisherId: String? = builder.publisherId
    public val publisherProfile: String? = builder.publisherProfile
    public val publisherStatus: PublisherStatus? = builder.publisherStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePublisherResponse = Builder().apply(block).build()
    }

    /**
     * When only publisherId is p, this produces
     * DescribePublisherResponse(identityProvider=null,publisherId=p,publisherProfile=null,publisherStatus=null).
     */
    override fun toString(): String = buildString {
        append("DescribePublisherResponse(")
        append("identityProvider=$identityProvider,")
        append("publisherId=$publisherId,")
        append("publisherProfile=$publisherProfile,")
        append("publisherStatus=$publisherStatus")
        append(")")
    }

    /**
     * With only publisherId set to hash p, the steps give 0, p, 31 * p, then 961 * p. Setting only
     * publisherStatus to hash s gives just s.
     */
    override fun hashCode(): Int {
        var result = identityProvider?.hashCode() ?: 0
        result = 31 * result + (publisherId?.hashCode() ?: 0)
        result = 31 * result + (publisherProfile?.hashCode() ?: 0)
        result = 31 * result + (publisherStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribePublisherResponse

        // The first differing field ends the comparison with false.
        if (identityProvider != other.identityProvider) return false
        if (publisherId != other.publisherId) return false
        if (publisherProfile != other.publisherProfile) return false
        if (publisherStatus != other.publisherStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribePublisherResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identityProvider: IdentityProvider? = null
        public var publisherId: String? = null
        public var publisherProfile: String? = null
        public var publisherStatus: PublisherStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePublisherResponse) : this() {
            this.identityProvider = x.identityProvider
            this.publisherId = x.publisherId
            this.publisherProfile = x.publisherProfile
            this.publisherStatus = x.publisherStatus
        }

        @PublishedApi
        internal fun build(): DescribePublisherResponse = DescribePublisherResponse(this)

        // Leaves the builder unchanged and returns it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
