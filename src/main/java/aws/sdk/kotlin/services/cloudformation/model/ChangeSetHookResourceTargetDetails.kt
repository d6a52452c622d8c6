/*
 * Describes one resource target with three optional fields: logical id, change action and resource
 * type. It is an immutable value built through the nested Builder, either with the companion
 * invoke lambda or with copy from an existing instance. It is the value that
 * ChangeSetHookTargetDetails.resourceTargetDetails holds, and equality and hashing use all three
 * fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class ChangeSetHookResourceTargetDetails private constructor(builder: Builder) {
    public val logicalResourceId: String? = builder.logicalResourceId
    public val resourceAction: ChangeAction? = builder.resourceAction
    public val resourceType: String? = builder.resourceType
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChangeSetHookResourceTargetDetails = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ChangeSetHookResourceTargetDetails(")
        append("logicalResourceId=$logicalResourceId,")
        append("resourceAction=$resourceAction,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * With only resourceType set, the value is resourceType.hashCode(), since the two earlier null
     * fields add 0 before their multiplies.
     */
    override fun hashCode(): Int {
        var result = logicalResourceId?.hashCode() ?: 0
        result = 31 * result + (resourceAction?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes first handles null and foreign types, so the cast below is reached
        // only for this class.
        if (javaClass != other?.javaClass) return false

        other as ChangeSetHookResourceTargetDetails

        if (logicalResourceId != other.logicalResourceId) return false
        if (resourceAction != other.resourceAction) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * An empty block yields an equal, distinct instance, and a block such as { resourceType = "T"
     * } changes only that field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ChangeSetHookResourceTargetDetails = Builder(this).apply(block).build()
    /**
     * Unlike the other two builders, this one has no nested lambda helper, because all of its
     * fields are plain values.
     */
    @SdkDsl
    public class Builder {
        public var logicalResourceId: String? = null
        public var resourceAction: ChangeAction? = null
        public var resourceType: String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChangeSetHookResourceTargetDetails) : this() {
            this.logicalResourceId = x.logicalResourceId
            this.resourceAction = x.resourceAction
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ChangeSetHookResourceTargetDetails = ChangeSetHookResourceTargetDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
