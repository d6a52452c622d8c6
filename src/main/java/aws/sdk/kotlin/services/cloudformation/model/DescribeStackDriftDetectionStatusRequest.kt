/*
 * Wraps one optional stackDriftDetectionId in an immutable request built through the nested
 * Builder. It is created either fresh via invoke or from an existing request via copy, and the
 * caller's block runs before build.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackDriftDetectionStatusRequest private constructor(builder: Builder) {
    public val stackDriftDetectionId: String? = builder.stackDriftDetectionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackDriftDetectionStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackDriftDetectionStatusRequest(")
        append("stackDriftDetectionId=$stackDriftDetectionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A single field needs no 31 multiplier: the hash is the id string's own hash, or 0 when
        // it is null.
        var result = stackDriftDetectionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackDriftDetectionStatusRequest

        // Equality rests on this one id, so two requests with equal id strings are equal even if
        // they were built separately.
        if (stackDriftDetectionId != other.stackDriftDetectionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackDriftDetectionStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackDriftDetectionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackDriftDetectionStatusRequest) : this() {
            this.stackDriftDetectionId = x.stackDriftDetectionId
        }

        // Passes the builder to the private constructor, which reads the id once.
        @PublishedApi
        internal fun build(): DescribeStackDriftDetectionStatusRequest = DescribeStackDriftDetectionStatusRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
