package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request with a single field, built only through Builder. Null is the builder's default for
 * callAs.
 */
public class DescribeOrganizationsAccessRequest private constructor(builder: Builder) {
    public val callAs: CallAs? = builder.callAs

    override fun toString(): String = buildString {
        append("DescribeOrganizationsAccessRequest(")
        append("callAs=$callAs")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is the hash of callAs, or 0 when it is null.
        var result = callAs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationsAccessRequest

        if (callAs != other.callAs) return false

        return true
    }

    /**
     * Copies callAs into a new builder before applying block, so an empty block yields an equal
     * request.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationsAccessRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationsAccessRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>[Service-managed permissions] Specifies whether you are acting as an account administrator in the organization's management account or as a delegated administrator in a member account.</p>  <p>By default, <code>SELF</code> is specified. Use <code>SELF</code> for users in the management account.</p>
         */
        public var callAs: CallAs? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationsAccessRequest) : this() {
            this.callAs = x.callAs
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationsAccessRequest = DescribeOrganizationsAccessRequest(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
