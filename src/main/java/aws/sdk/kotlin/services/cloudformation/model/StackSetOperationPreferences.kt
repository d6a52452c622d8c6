/*
 * Holds an immutable set of seven optional settings: concurrency and failure-tolerance limits as
 * counts and percentages, a region concurrency type and an ordered region list. Callers get an
 * instance by passing a lambda to the companion invoke, which creates an empty Builder, runs the
 * lambda on it and calls build. copy does the same, starting from a Builder pre-filled with this
 * instance's values. Every field may be null, and equals, hashCode and toString treat all seven
 * fields, nulls included, as part of the value.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from invoke or copy, both ending in
 * Builder.build, which reads each builder property once. Reassigning a builder property afterwards
 * doesn't change an instance already built.
 */
public class StackSetOperationPreferences private constructor(builder: Builder) {
    public val concurrencyMode: ConcurrencyMode? = builder.concurrencyMode
    public val failureToleranceCount: Int? = builder.failureToleranceCount
    public val failureTolerancePercentage: Int? = builder.failureTolerancePercentage
    public val maxConcurrentCount: Int? = builder.maxConcurrentCount
    public val maxConcurrentPercentage: Int? = builder.maxConcurrentPercentage
    public val regionConcurrencyType: RegionConcurrencyType? = builder.regionConcurrencyType
    public val regionOrder: List<String>? = builder.regionOrder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetOperationPreferences = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSetOperationPreferences(")
        append("concurrencyMode=$concurrencyMode,")
        append("failureToleranceCount=$failureToleranceCount,")
        append("failureTolerancePercentage=$failureTolerancePercentage,")
        append("maxConcurrentCount=$maxConcurrentCount,")
        append("maxConcurrentPercentage=$maxConcurrentPercentage,")
        append("regionConcurrencyType=$regionConcurrencyType,")
        append("regionOrder=$regionOrder")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, a null field adding 0.
     * For example, with only failureToleranceCount = 1 set, the running value becomes 1 and is
     * then multiplied by 31 five more times, giving 28629151. Int overflow wraps around without
     * error.
     */
    override fun hashCode(): Int {
        var result = concurrencyMode?.hashCode() ?: 0
        result = 31 * result + (failureToleranceCount?.hashCode() ?: 0)
        result = 31 * result + (failureTolerancePercentage?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentCount?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentPercentage?.hashCode() ?: 0)
        result = 31 * result + (regionConcurrencyType?.hashCode() ?: 0)
        result = 31 * result + (regionOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type, and because the class is
        // not open, only another StackSetOperationPreferences gets past this check.
        if (javaClass != other?.javaClass) return false

        other as StackSetOperationPreferences

        if (concurrencyMode != other.concurrencyMode) return false
        if (failureToleranceCount != other.failureToleranceCount) return false
        if (failureTolerancePercentage != other.failureTolerancePercentage) return false
        if (maxConcurrentCount != other.maxConcurrentCount) return false
        if (maxConcurrentPercentage != other.maxConcurrentPercentage) return false
        if (regionConcurrencyType != other.regionConcurrencyType) return false
        // List equality is element-wise and order-sensitive, so the same regions in a different
        // order make two instances unequal.
        if (regionOrder != other.regionOrder) return false

        return true
    }

    /**
     * Properties the block leaves alone keep their current values, and the regionOrder list
     * reference is assigned over as is. With the default empty block the result is a new instance
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetOperationPreferences = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var concurrencyMode: ConcurrencyMode? = null
        public var failureToleranceCount: Int? = null
        public var failureTolerancePercentage: Int? = null
        public var maxConcurrentCount: Int? = null
        public var maxConcurrentPercentage: Int? = null
        public var regionConcurrencyType: RegionConcurrencyType? = null
        public var regionOrder: List<String>? = null

        // @PublishedApi is what lets the public inline invoke and copy call this internal
        // constructor and build, since their bodies are inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSetOperationPreferences) : this() {
            this.concurrencyMode = x.concurrencyMode
            this.failureToleranceCount = x.failureToleranceCount
            this.failureTolerancePercentage = x.failureTolerancePercentage
            this.maxConcurrentCount = x.maxConcurrentCount
            this.maxConcurrentPercentage = x.maxConcurrentPercentage
            this.regionConcurrencyType = x.regionConcurrencyType
            this.regionOrder = x.regionOrder
        }

        @PublishedApi
        internal fun build(): StackSetOperationPreferences = StackSetOperationPreferences(this)

        // Returns this builder without changing anything, and build does not call it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
