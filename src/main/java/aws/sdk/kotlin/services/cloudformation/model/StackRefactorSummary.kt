package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of a refactor action.
 */
public class StackRefactorSummary private constructor(builder: Builder) {
    /**
     * The description of the refactor action.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The execution status of a refactor action.
     */
    public val executionStatus: aws.sdk.kotlin.services.cloudformation.model.StackRefactorExecutionStatus? = builder.executionStatus

    /**
     * The underlying reason for the execution status of a refactor action.
     */
    public val executionStatusReason: kotlin.String? = builder.executionStatusReason

    /**
     * The unique identifier of a refactor action.
     */
    public val stackRefactorId: kotlin.String? = builder.stackRefactorId

    /**
     * The status of a refactor action.
     */
    public val status: aws.sdk.kotlin.services.cloudformation.model.StackRefactorStatus? = builder.status

    /**
     * The underlying reason for the status of a refactor action.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        /**
         * Lets callers write StackRefactorSummary { status = ... }, with unset fields left null.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary = aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StackRefactorSummary(")
        append("description=$description,")
        append("executionStatus=$executionStatus,")
        append("executionStatusReason=$executionStatusReason,")
        append("stackRefactorId=$stackRefactorId,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Uses the same six fields as equals, with null counted as 0. For example, if only description
     * is set, with hash h, the result is h * 31^5. If every field is null, the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (executionStatus?.hashCode() ?: 0)
        result = 31 * result + (executionStatusReason?.hashCode() ?: 0)
        result = 31 * result + (stackRefactorId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class. Fields are then compared with ==, so named status
        // objects match by identity and SdkUnknown matches by its string.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary

        if (description != other.description) return false
        if (executionStatus != other.executionStatus) return false
        if (executionStatusReason != other.executionStatusReason) return false
        if (stackRefactorId != other.stackRefactorId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * The builder is seeded with this instance's values, so the block overrides only what it
     * assigns. This instance is not modified.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The description of the refactor action.
         */
        public var description: kotlin.String? = null

        /**
         * The execution status of a refactor action.
         */
        public var executionStatus: aws.sdk.kotlin.services.cloudformation.model.StackRefactorExecutionStatus? = null

        /**
         * The underlying reason for the execution status of a refactor action.
         */
        public var executionStatusReason: kotlin.String? = null

        /**
         * The unique identifier of a refactor action.
         */
        public var stackRefactorId: kotlin.String? = null

        /**
         * The status of a refactor action.
         */
        public var status: aws.sdk.kotlin.services.cloudformation.model.StackRefactorStatus? = null

        /**
         * The underlying reason for the status of a refactor action.
         */
        public var statusReason: kotlin.String? = null

        // These are internal, but @PublishedApi lets the public inline invoke and copy call them
        // from caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary) : this() {
            // Every field is copied here. A new field must also be added here, and to toString,
            // hashCode and equals, or copy and comparison will silently drop it.
            this.description = x.description
            this.executionStatus = x.executionStatus
            this.executionStatusReason = x.executionStatusReason
            this.stackRefactorId = x.stackRefactorId
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary = aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary.Builder {
            return this
        }
    }
}
