/*
 * Holds four nullable resource counts, one each for failed, pending, processing and succeeded, as
 * an immutable value. Values are set on Builder through the companion invoke or through copy,
 * which starts from an existing instance. The class does not check the counts against each other
 * or reject negatives; build() stores them exactly as set. Equality and hashing cover all four
 * counts in order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TemplateProgress private constructor(builder: Builder) {
    public val resourcesFailed: Int? = builder.resourcesFailed
    public val resourcesPending: Int? = builder.resourcesPending
    public val resourcesProcessing: Int? = builder.resourcesProcessing
    public val resourcesSucceeded: Int? = builder.resourcesSucceeded

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateProgress = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateProgress(")
        append("resourcesFailed=$resourcesFailed,")
        append("resourcesPending=$resourcesPending,")
        append("resourcesProcessing=$resourcesProcessing,")
        append("resourcesSucceeded=$resourcesSucceeded")
        append(")")
    }

    override fun hashCode(): Int {
        // Int's hashCode is the number itself. For example, failed 1, pending 2, processing null
        // and succeeded 3 give 1, then 31 * 1 + 2 = 33, then 31 * 33 + 0 = 1023, then 31 * 1023 +
        // 3 = 31716.
        var result = resourcesFailed?.hashCode() ?: 0
        result = 31 * result + (resourcesPending?.hashCode() ?: 0)
        result = 31 * result + (resourcesProcessing?.hashCode() ?: 0)
        result = 31 * result + (resourcesSucceeded?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TemplateProgress

        // Null and 0 are distinct here. A progress with resourcesFailed null is unequal to one
        // with 0, even though both add 0 to the hash.
        if (resourcesFailed != other.resourcesFailed) return false
        if (resourcesPending != other.resourcesPending) return false
        if (resourcesProcessing != other.resourcesProcessing) return false
        if (resourcesSucceeded != other.resourcesSucceeded) return false

        return true
    }

    /**
     * Common use is updating one count: copy { resourcesSucceeded = 5 } keeps the other three
     * counts.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TemplateProgress = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourcesFailed: Int? = null
        public var resourcesPending: Int? = null
        public var resourcesProcessing: Int? = null
        public var resourcesSucceeded: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateProgress) : this() {
            this.resourcesFailed = x.resourcesFailed
            this.resourcesPending = x.resourcesPending
            this.resourcesProcessing = x.resourcesProcessing
            this.resourcesSucceeded = x.resourcesSucceeded
        }

        @PublishedApi
        internal fun build(): TemplateProgress = TemplateProgress(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
