/*
 * Holds a nullable token string and a nullable list of StackRefactorSummary, set once from a
 * Builder and never changed afterwards. The companion invoke and copy both fill a Builder, then
 * hand it to the private constructor, which reads each field once; equals, hashCode and toString
 * all cover both fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackRefactorsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * The builder's list reference is stored as-is with no copy, so equality compares list
     * contents element by element.
     */
    public val stackRefactorSummaries: List<StackRefactorSummary>? = builder.stackRefactorSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackRefactorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackRefactorsResponse(")
        append("nextToken=$nextToken,")
        append("stackRefactorSummaries=$stackRefactorSummaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Null fields count as 0, so an instance with both fields null hashes to 0.
        result = 31 * result + (stackRefactorSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListStackRefactorsResponse

        if (nextToken != other.nextToken) return false
        if (stackRefactorSummaries != other.stackRefactorSummaries) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackRefactorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackRefactorSummaries: List<StackRefactorSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStackRefactorsResponse) : this() {
            this.nextToken = x.nextToken
            this.stackRefactorSummaries = x.stackRefactorSummaries
        }

        @PublishedApi
        internal fun build(): ListStackRefactorsResponse = ListStackRefactorsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
