/*
 * Collects the optional filters of a hook-results listing: a target type and id, a type ARN, a
 * hook status and a nextToken. Callers set them on the Builder inside invoke or copy, build passes
 * the Builder to the private constructor, and each val is read from it once. The same five fields,
 * in the same order, drive toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListHookResultsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val status: HookStatus? = builder.status
    public val targetId: String? = builder.targetId
    public val targetType: ListHookResultsTargetType? = builder.targetType
    public val typeArn: String? = builder.typeArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListHookResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListHookResultsRequest(")
        append("nextToken=$nextToken,")
        append("status=$status,")
        append("targetId=$targetId,")
        append("targetType=$targetType,")
        append("typeArn=$typeArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with the 31 multiplier in declaration order; with only targetId set to
        // hash h, the result is h * 31 * 31, since the two fields after it are null.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (typeArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListHookResultsRequest

        if (nextToken != other.nextToken) return false
        if (status != other.status) return false
        if (targetId != other.targetId) return false
        // Singleton target types compare by identity, while SdkUnknown compares by its value
        // because it is a data class.
        if (targetType != other.targetType) return false
        if (typeArn != other.typeArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListHookResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var status: HookStatus? = null
        public var targetId: String? = null
        public var targetType: ListHookResultsTargetType? = null
        public var typeArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListHookResultsRequest) : this() {
            // Copies all five fields, so copy keeps every filter unless its block overrides it.
            this.nextToken = x.nextToken
            this.status = x.status
            this.targetId = x.targetId
            this.targetType = x.targetType
            this.typeArn = x.typeArn
        }

        @PublishedApi
        internal fun build(): ListHookResultsRequest = ListHookResultsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
