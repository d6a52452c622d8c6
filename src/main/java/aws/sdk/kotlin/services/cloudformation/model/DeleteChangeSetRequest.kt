package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input for <a>DeleteChangeSet</a> action.
 * @property changeSetName The name or Amazon Resource Name (ARN) of the change set that you want to delete.
 * @property stackName If you specified the name of a change set to delete, specify the stack name or Amazon Resource Name (ARN) that's associated with it.
 */
public class DeleteChangeSetRequest private constructor(builder: Builder) {
    public val changeSetName: kotlin.String? = builder.changeSetName
    public val stackName: kotlin.String? = builder.stackName

    public companion object {
        /**
         * Neither field is checked at build time, so an empty block produces a request with both
         * names null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteChangeSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteChangeSetRequest(")
        append("changeSetName=$changeSetName,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeSetName?.hashCode() ?: 0
        // Field order matters. With changeSetName "a" and stackName null the hash is 31 * 97 + 0 =
        // 3007, and swapping the values gives 97.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteChangeSetRequest

        // Both fields must match, so two requests with both fields null are equal.
        if (changeSetName != other.changeSetName) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteChangeSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name or Amazon Resource Name (ARN) of the change set that you want to delete.
         */
        public var changeSetName: kotlin.String? = null

        /**
         * If you specified the name of a change set to delete, specify the stack name or Amazon Resource Name (ARN) that's associated with it.
         */
        public var stackName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: DeleteChangeSetRequest) : this() {
            // Both fields are copied so copy starts from the current values. A new field must be
            // added here too.
            this.changeSetName = x.changeSetName
            this.stackName = x.stackName
        }

        @kotlin.PublishedApi
        internal fun build(): DeleteChangeSetRequest = DeleteChangeSetRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
