/*
 * Immutable request value holding one optional stack refactor id, built only through the nested
 * Builder. The companion invoke or copy runs a caller block on a Builder, then build passes that
 * Builder to the private constructor, which reads its field once. Equality, hashing and text form
 * all depend on that single field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackRefactorRequest private constructor(builder: Builder) {
    public val stackRefactorId: String? = builder.stackRefactorId

    public companion object {
        /**
         * Calling DescribeStackRefactorRequest { stackRefactorId = "id" } yields an instance whose
         * field is "id"; an empty block leaves it null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackRefactorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackRefactorRequest(")
        append("stackRefactorId=$stackRefactorId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = stackRefactorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackRefactorRequest

        if (stackRefactorId != other.stackRefactorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackRefactorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackRefactorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackRefactorRequest) : this() {
            this.stackRefactorId = x.stackRefactorId
        }

        @PublishedApi
        internal fun build(): DescribeStackRefactorRequest = DescribeStackRefactorRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
