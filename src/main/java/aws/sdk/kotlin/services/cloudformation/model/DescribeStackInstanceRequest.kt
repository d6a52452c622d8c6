/*
 * Carries four optional inputs: a callAs value, an account, a region and a stack set name. The
 * nested Builder is the only way to create it. invoke runs a block on an empty Builder, copy runs
 * it on one filled from an existing request, and build then hands the Builder to the private
 * constructor. equals, hashCode and toString all cover the same four fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackInstanceRequest private constructor(builder: Builder) {
    public val callAs: CallAs? = builder.callAs
    public val stackInstanceAccount: String? = builder.stackInstanceAccount
    public val stackInstanceRegion: String? = builder.stackInstanceRegion
    public val stackSetName: String? = builder.stackSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackInstanceRequest(")
        append("callAs=$callAs,")
        append("stackInstanceAccount=$stackInstanceAccount,")
        append("stackInstanceRegion=$stackInstanceRegion,")
        append("stackSetName=$stackSetName")
        append(")")
    }

    /**
     * callAs carries the most weight: with only callAs set to hash c, the result is 29791 * c,
     * because three more steps each multiply by 31.
     */
    override fun hashCode(): Int {
        var result = callAs?.hashCode() ?: 0
        result = 31 * result + (stackInstanceAccount?.hashCode() ?: 0)
        result = 31 * result + (stackInstanceRegion?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackInstanceRequest

        // callAs is compared with its type's equals, and the account, region and name strings are
        // compared by content.
        if (callAs != other.callAs) return false
        if (stackInstanceAccount != other.stackInstanceAccount) return false
        if (stackInstanceRegion != other.stackInstanceRegion) return false
        if (stackSetName != other.stackSetName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callAs: CallAs? = null
        public var stackInstanceAccount: String? = null
        public var stackInstanceRegion: String? = null
        public var stackSetName: String? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields from the source, so copy only has to change the ones that differ.
        @PublishedApi
        internal constructor(x: DescribeStackInstanceRequest) : this() {
            this.callAs = x.callAs
            this.stackInstanceAccount = x.stackInstanceAccount
            this.stackInstanceRegion = x.stackInstanceRegion
            this.stackSetName = x.stackSetName
        }

        @PublishedApi
        internal fun build(): DescribeStackInstanceRequest = DescribeStackInstanceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
