/*
 * Wraps a single optional failedStackInstancesCount in an immutable value, built through the
 * Builder by the companion invoke or copy. equals, hashCode and toString depend only on that
 * count.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StackSetOperationStatusDetails private constructor(builder: Builder) {
    public val failedStackInstancesCount: Int? = builder.failedStackInstancesCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetOperationStatusDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSetOperationStatusDetails(")
        append("failedStackInstancesCount=$failedStackInstancesCount")
        append(")")
    }

    /**
     * The hash is the count's own Int hash, which is the number itself (3 for a count of 3), and 0
     * when unset. A count of 0 and no count therefore hash the same, while equals still separates
     * them.
     */
    override fun hashCode(): Int {
        var result = failedStackInstancesCount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackSetOperationStatusDetails

        if (failedStackInstancesCount != other.failedStackInstancesCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetOperationStatusDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedStackInstancesCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSetOperationStatusDetails) : this() {
            this.failedStackInstancesCount = x.failedStackInstancesCount
        }

        @PublishedApi
        internal fun build(): StackSetOperationStatusDetails = StackSetOperationStatusDetails(this)

        // Returns this builder unchanged; build does not call it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
