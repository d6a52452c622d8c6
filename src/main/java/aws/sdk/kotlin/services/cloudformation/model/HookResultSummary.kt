/*
 * An immutable record describing one hook invocation result: which hook type and version ran,
 * against what target, at which invocation point and time, and with what status and failure mode.
 * All thirteen properties are optional and are copied from Builder at construction. toString,
 * hashCode and equals each walk the same thirteen fields in one fixed order, so a field added to
 * the class must be added to all three, to the Builder and to its copying constructor.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class HookResultSummary private constructor(builder: Builder) {
    /**
     * The enum-typed fields hold either a known singleton or an SdkUnknown wrapper, and both kinds
     * take part in equals through their own equality.
     */
    public val failureMode: HookFailureMode? = builder.failureMode
    public val hookExecutionTarget: String? = builder.hookExecutionTarget
    public val hookResultId: String? = builder.hookResultId
    public val hookStatusReason: String? = builder.hookStatusReason
    public val invocationPoint: HookInvocationPoint? = builder.invocationPoint
    /**
     * A time point from the smithy runtime, compared and hashed by its own equals and hashCode;
     * the builder accepts any Instant without range checks.
     */
    public val invokedAt: Instant? = builder.invokedAt
    public val status: HookStatus? = builder.status
    public val targetId: String? = builder.targetId
    public val targetType: ListHookResultsTargetType? = builder.targetType
    public val typeArn: String? = builder.typeArn
    public val typeConfigurationVersionId: String? = builder.typeConfigurationVersionId
    public val typeName: String? = builder.typeName
    public val typeVersionId: String? = builder.typeVersionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HookResultSummary = Builder().apply(block).build()
    }

    /**
     * Every field is printed, with nulls shown as the text null, so hookStatusReason and the
     * target identifiers appear in full in the output.
     */
    override fun toString(): String = buildString {
        append("HookResultSummary(")
        append("failureMode=$failureMode,")
        append("hookExecutionTarget=$hookExecutionTarget,")
        append("hookResultId=$hookResultId,")
        append("hookStatusReason=$hookStatusReason,")
        append("invocationPoint=$invocationPoint,")
        append("invokedAt=$invokedAt,")
        append("status=$status,")
        append("targetId=$targetId,")
        append("targetType=$targetType,")
        append("typeArn=$typeArn,")
        append("typeConfigurationVersionId=$typeConfigurationVersionId,")
        append("typeName=$typeName,")
        append("typeVersionId=$typeVersionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Thirteen rounds of 31 * result + hash, with null contributing 0. A summary with all
        // fields null hashes to 0, and with only typeVersionId set the hash equals that string's
        // hash, since it is folded in last.
        var result = failureMode?.hashCode() ?: 0
        result = 31 * result + (hookExecutionTarget?.hashCode() ?: 0)
        result = 31 * result + (hookResultId?.hashCode() ?: 0)
        result = 31 * result + (hookStatusReason?.hashCode() ?: 0)
        result = 31 * result + (invocationPoint?.hashCode() ?: 0)
        result = 31 * result + (invokedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (typeArn?.hashCode() ?: 0)
        result = 31 * result + (typeConfigurationVersionId?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (typeVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact HookResultSummary instances can be equal, and a null other fails here before
        // the cast.
        if (javaClass != other?.javaClass) return false

        other as HookResultSummary

        if (failureMode != other.failureMode) return false
        if (hookExecutionTarget != other.hookExecutionTarget) return false
        if (hookResultId != other.hookResultId) return false
        if (hookStatusReason != other.hookStatusReason) return false
        if (invocationPoint != other.invocationPoint) return false
        if (invokedAt != other.invokedAt) return false
        if (status != other.status) return false
        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false
        if (typeArn != other.typeArn) return false
        if (typeConfigurationVersionId != other.typeConfigurationVersionId) return false
        if (typeName != other.typeName) return false
        if (typeVersionId != other.typeVersionId) return false

        return true
    }

    /**
     * Starts from every current field, so copy { status = HookStatus.HookCompleteSucceeded }
     * changes only status and keeps the other twelve values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HookResultSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureMode: HookFailureMode? = null
        public var hookExecutionTarget: String? = null
        public var hookResultId: String? = null
        public var hookStatusReason: String? = null
        public var invocationPoint: HookInvocationPoint? = null
        // These are plain vars set from invoke or copy blocks, so a block may assign a property
        // several times and the last value wins.
        public var invokedAt: Instant? = null
        public var status: HookStatus? = null
        public var targetId: String? = null
        public var targetType: ListHookResultsTargetType? = null
        public var typeArn: String? = null
        public var typeConfigurationVersionId: String? = null
        public var typeName: String? = null
        public var typeVersionId: String? = null

        @PublishedApi
        internal constructor()

        // Makes reference copies of all thirteen fields, which is what lets copy preserve
        // unspecified values.
        @PublishedApi
        internal constructor(x: HookResultSummary) : this() {
            this.failureMode = x.failureMode
            this.hookExecutionTarget = x.hookExecutionTarget
            this.hookResultId = x.hookResultId
            this.hookStatusReason = x.hookStatusReason
            this.invocationPoint = x.invocationPoint
            this.invokedAt = x.invokedAt
            this.status = x.status
            this.targetId = x.targetId
            this.targetType = x.targetType
            this.typeArn = x.typeArn
            this.typeConfigurationVersionId = x.typeConfigurationVersionId
            this.typeName = x.typeName
            this.typeVersionId = x.typeVersionId
        }

        @PublishedApi
        internal fun build(): HookResultSummary = HookResultSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
