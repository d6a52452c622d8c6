/*
 * Wraps a single optional status value in an immutable response, built through the nested Builder
 * either from scratch with invoke or from an existing response with copy.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationsAccessResponse private constructor(builder: Builder) {
    public val status: OrganizationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeOrganizationsAccessResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationsAccessResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash equals status's own hash, or 0 when status is null.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeOrganizationsAccessResponse

        // Two responses are equal exactly when their status values are equal, including when both
        // are null.
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeOrganizationsAccessResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: OrganizationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationsAccessResponse) : this() {
            // Seeds the builder from the source, so copy { } with an empty block yields an equal
            // but separate response.
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationsAccessResponse = DescribeOrganizationsAccessResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
