/*
 * Holds six optional properties describing a change set hook, as an immutable value built only
 * through the nested Builder. Callers create an instance with the companion invoke lambda, or
 * derive a changed one with copy, which seeds a Builder from an existing instance, applies the
 * lambda and builds. A DSL block can build the nested ChangeSetHookTargetDetails inline through
 * the Builder's targetDetails lambda. equals, hashCode and toString cover all six properties, and
 * two nulls count as equal.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The private constructor reads each builder var once, so changing the Builder after build does
 * not alter the instance.
 */
public class ChangeSetHook private constructor(builder: Builder) {
    public val failureMode: HookFailureMode? = builder.failureMode
    public val invocationPoint: HookInvocationPoint? = builder.invocationPoint
    public val targetDetails: ChangeSetHookTargetDetails? = builder.targetDetails
    public val typeConfigurationVersionId: String? = builder.typeConfigurationVersionId
    public val typeName: String? = builder.typeName
    public val typeVersionId: String? = builder.typeVersionId
    public companion object {
        /**
         * For example, ChangeSetHook { typeName = "X" } gives an instance whose other five
         * properties are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChangeSetHook = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ChangeSetHook(")
        append("failureMode=$failureMode,")
        append("invocationPoint=$invocationPoint,")
        append("targetDetails=$targetDetails,")
        append("typeConfigurationVersionId=$typeConfigurationVersionId,")
        append("typeName=$typeName,")
        append("typeVersionId=$typeVersionId")
        append(")")
    }

    /**
     * Each null property adds 0; with only typeName set, the result is 31 * typeName.hashCode(),
     * because one more multiply by 31 follows the typeName step.
     */
    override fun hashCode(): Int {
        var result = failureMode?.hashCode() ?: 0
        result = 31 * result + (invocationPoint?.hashCode() ?: 0)
        result = 31 * result + (targetDetails?.hashCode() ?: 0)
        result = 31 * result + (typeConfigurationVersionId?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (typeVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check rejects null and other classes before the cast below, so the cast cannot
        // throw.
        if (javaClass != other?.javaClass) return false

        other as ChangeSetHook

        if (failureMode != other.failureMode) return false
        if (invocationPoint != other.invocationPoint) return false
        if (targetDetails != other.targetDetails) return false
        if (typeConfigurationVersionId != other.typeConfigurationVersionId) return false
        if (typeName != other.typeName) return false
        if (typeVersionId != other.typeVersionId) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the receiver;
     * targetDetails is shared by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ChangeSetHook = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var failureMode: HookFailureMode? = null
        public var invocationPoint: HookInvocationPoint? = null
        public var targetDetails: ChangeSetHookTargetDetails? = null
        public var typeConfigurationVersionId: String? = null
        public var typeName: String? = null
        public var typeVersionId: String? = null
        // @PublishedApi lets the public inline invoke and copy call these internal members from
        // inlined caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChangeSetHook) : this() {
            this.failureMode = x.failureMode
            this.invocationPoint = x.invocationPoint
            this.targetDetails = x.targetDetails
            this.typeConfigurationVersionId = x.typeConfigurationVersionId
            this.typeName = x.typeName
            this.typeVersionId = x.typeVersionId
        }

        @PublishedApi
        internal fun build(): ChangeSetHook = ChangeSetHook(this)
        // This replaces any earlier targetDetails with a freshly built one rather than merging
        // into the old value.
        public inline fun targetDetails(block: ChangeSetHookTargetDetails.Builder.() -> kotlin.Unit) { this.targetDetails = awsSdkKotlinServicesCloudformationModelChangeSetHookTargetDetailsDslBuilderRef.invoke(block) }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

// Companion reference used by the ChangeSetHook builder DSL.
@PublishedApi
internal val awsSdkKotlinServicesCloudformationModelChangeSetHookTargetDetailsDslBuilderRef: ChangeSetHookTargetDetails.Companion = ChangeSetHookTargetDetails
