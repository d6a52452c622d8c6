/*
 * Forms the middle layer of the hook model: ChangeSetHook.targetDetails holds one of these, and it
 * in turn holds an optional ChangeSetHookResourceTargetDetails plus a target type. Instances are
 * immutable and come from the nested Builder through the companion invoke or copy. The Builder's
 * resourceTargetDetails lambda builds the inner object through a top-level companion reference.
 * Nesting both lambdas lets one ChangeSetHook block fill all three levels, as in targetDetails {
 * resourceTargetDetails { resourceType = "T" } }.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class ChangeSetHookTargetDetails private constructor(builder: Builder) {
    public val resourceTargetDetails: ChangeSetHookResourceTargetDetails? = builder.resourceTargetDetails
    public val targetType: HookTargetType? = builder.targetType
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChangeSetHookTargetDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ChangeSetHookTargetDetails(")
        append("resourceTargetDetails=$resourceTargetDetails,")
        append("targetType=$targetType")
        append(")")
    }

    override fun hashCode(): Int {
        // With targetType null, the result is 31 * resourceTargetDetails.hashCode(), which relies
        // on the nested class's own field-based hash.
        var result = resourceTargetDetails?.hashCode() ?: 0
        result = 31 * result + (targetType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check precedes the cast, so a mismatched or null argument returns false
        // without throwing.
        if (javaClass != other?.javaClass) return false

        other as ChangeSetHookTargetDetails

        // Two instances are equal when their nested objects are equal field by field, not only
        // when they are the same reference.
        if (resourceTargetDetails != other.resourceTargetDetails) return false
        if (targetType != other.targetType) return false

        return true
    }

    /**
     * resourceTargetDetails is carried over by reference, so copy does not rebuild the nested
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ChangeSetHookTargetDetails = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var resourceTargetDetails: ChangeSetHookResourceTargetDetails? = null
        public var targetType: HookTargetType? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChangeSetHookTargetDetails) : this() {
            this.resourceTargetDetails = x.resourceTargetDetails
            this.targetType = x.targetType
        }

        @PublishedApi
        internal fun build(): ChangeSetHookTargetDetails = ChangeSetHookTargetDetails(this)
        // Each call builds a new inner object from scratch and overwrites the previous one.
        public inline fun resourceTargetDetails(block: ChangeSetHookResourceTargetDetails.Builder.() -> kotlin.Unit) { this.resourceTargetDetails = awsSdkKotlinServicesCloudformationModelChangeSetHookResourceTargetDetailsDslBuilderRef.invoke(block) }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

// Companion reference used by the ChangeSetHookTargetDetails builder DSL.
@PublishedApi
internal val awsSdkKotlinServicesCloudformationModelChangeSetHookResourceTargetDetailsDslBuilderRef: ChangeSetHookResourceTargetDetails.Companion = ChangeSetHookResourceTargetDetails
