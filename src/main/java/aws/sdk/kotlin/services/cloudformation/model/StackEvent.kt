/*
 * Carries one stack event as sixteen nullable fields: stack and resource identifiers, resource
 * status and reason, hook details, a free-form properties string and a timestamp. Callers fill a
 * mutable Builder through the companion invoke or through copy. build hands the builder to the
 * private constructor, which reads each field once, so later changes to the builder do not reach
 * an event that is already built. equals, hashCode and toString walk the same sixteen fields in
 * the same order, so two events are equal exactly when every field matches, with nulls counted as
 * matching only other nulls.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so Builder.build is the only way to create an instance, and each val
 * is read from the builder at that moment.
 */
public class StackEvent private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val eventId: String? = builder.eventId
    public val hookFailureMode: HookFailureMode? = builder.hookFailureMode
    public val hookInvocationPoint: HookInvocationPoint? = builder.hookInvocationPoint
    public val hookStatus: HookStatus? = builder.hookStatus
    public val hookStatusReason: String? = builder.hookStatusReason
    public val hookType: String? = builder.hookType
    public val logicalResourceId: String? = builder.logicalResourceId
    public val physicalResourceId: String? = builder.physicalResourceId
    public val resourceProperties: String? = builder.resourceProperties
    public val resourceStatus: ResourceStatus? = builder.resourceStatus
    public val resourceStatusReason: String? = builder.resourceStatusReason
    public val resourceType: String? = builder.resourceType
    public val stackId: String? = builder.stackId
    public val stackName: String? = builder.stackName
    public val timestamp: Instant? = builder.timestamp

    public companion object {
        /**
         * For example, StackEvent { eventId = "e1" } gives an event whose eventId is "e1" and
         * whose other fields are null, because Builder fields default to null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackEvent = Builder().apply(block).build()
    }

    /**
     * Prints name=value pairs in declaration order with commas between them and no comma after the
     * last pair. Null fields print as "null", and clientRequestToken and resourceProperties are
     * printed like every other field.
     */
    override fun toString(): String = buildString {
        append("StackEvent(")
        append("clientRequestToken=$clientRequestToken,")
        append("eventId=$eventId,")
        append("hookFailureMode=$hookFailureMode,")
        append("hookInvocationPoint=$hookInvocationPoint,")
        append("hookStatus=$hookStatus,")
        append("hookStatusReason=$hookStatusReason,")
        append("hookType=$hookType,")
        append("logicalResourceId=$logicalResourceId,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceProperties=$resourceProperties,")
        append("resourceStatus=$resourceStatus,")
        append("resourceStatusReason=$resourceStatusReason,")
        append("resourceType=$resourceType,")
        append("stackId=$stackId,")
        append("stackName=$stackName,")
        append("timestamp=$timestamp")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31 and uses 0 for null. If only eventId is set, the
     * result is hash(eventId) times 31^14, wrapping on Int overflow. Any field added to equals
     * must be added here as well, or equal events could hash differently.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (hookFailureMode?.hashCode() ?: 0)
        result = 31 * result + (hookInvocationPoint?.hashCode() ?: 0)
        result = 31 * result + (hookStatus?.hashCode() ?: 0)
        result = 31 * result + (hookStatusReason?.hashCode() ?: 0)
        result = 31 * result + (hookType?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceProperties?.hashCode() ?: 0)
        result = 31 * result + (resourceStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceStatusReason?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes returns false for null and for any other type, so the cast
        // below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as StackEvent

        // Each field is compared with ==, so nested values such as hookStatus and timestamp use
        // their own equals. The first mismatch returns false without checking the remaining
        // fields.
        if (clientRequestToken != other.clientRequestToken) return false
        if (eventId != other.eventId) return false
        if (hookFailureMode != other.hookFailureMode) return false
        if (hookInvocationPoint != other.hookInvocationPoint) return false
        if (hookStatus != other.hookStatus) return false
        if (hookStatusReason != other.hookStatusReason) return false
        if (hookType != other.hookType) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceProperties != other.resourceProperties) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceStatusReason != other.resourceStatusReason) return false
        if (resourceType != other.resourceType) return false
        if (stackId != other.stackId) return false
        if (stackName != other.stackName) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Starts from a builder pre-filled with this event, applies the block, and builds a new event,
     * leaving this one untouched. With the default empty block, the result is equal to this event
     * but is a different object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var eventId: String? = null
        public var hookFailureMode: HookFailureMode? = null
        public var hookInvocationPoint: HookInvocationPoint? = null
        public var hookStatus: HookStatus? = null
        public var hookStatusReason: String? = null
        public var hookType: String? = null
        public var logicalResourceId: String? = null
        public var physicalResourceId: String? = null
        public var resourceProperties: String? = null
        public var resourceStatus: ResourceStatus? = null
        public var resourceStatusReason: String? = null
        public var resourceType: String? = null
        public var stackId: String? = null
        public var stackName: String? = null
        public var timestamp: Instant? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor from
        // other modules, where their bodies are inlined.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackEvent) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.eventId = x.eventId
            this.hookFailureMode = x.hookFailureMode
            this.hookInvocationPoint = x.hookInvocationPoint
            this.hookStatus = x.hookStatus
            this.hookStatusReason = x.hookStatusReason
            this.hookType = x.hookType
            this.logicalResourceId = x.logicalResourceId
            this.physicalResourceId = x.physicalResourceId
            this.resourceProperties = x.resourceProperties
            this.resourceStatus = x.resourceStatus
            this.resourceStatusReason = x.resourceStatusReason
            this.resourceType = x.resourceType
            this.stackId = x.stackId
            this.stackName = x.stackName
            this.timestamp = x.timestamp
        }

        // Each call creates a new StackEvent from the builder's current values. One builder can
        // therefore produce several events that differ only in fields changed between calls.
        @PublishedApi
        internal fun build(): StackEvent = StackEvent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
