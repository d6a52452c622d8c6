/*
 * Represents one operation event as an immutable record of 27 nullable fields: identifiers, three
 * Instant times, several enum-typed statuses, hook and validation details, and reason strings.
 * Every field is read from a Builder, which is reached through the companion invoke or through
 * copy; copy first loads all fields of an existing event. toString, hashCode and equals each walk
 * the full field list in the same alphabetical order. A new field must be added to the builder,
 * its copy constructor and all three methods, or those parts fall out of step.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OperationEvent private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val detailedStatus: DetailedStatus? = builder.detailedStatus
    /**
     * endTime, startTime and timestamp are Instant values kept exactly as set; no ordering between
     * them is enforced.
     */
    public val endTime: Instant? = builder.endTime
    public val eventId: String? = builder.eventId
    public val eventType: EventType? = builder.eventType
    public val hookFailureMode: HookFailureMode? = builder.hookFailureMode
    public val hookInvocationPoint: HookInvocationPoint? = builder.hookInvocationPoint
    public val hookStatus: HookStatus? = builder.hookStatus
    public val hookStatusReason: String? = builder.hookStatusReason
    public val hookType: String? = builder.hookType
    public val logicalResourceId: String? = builder.logicalResourceId
    public val operationId: String? = builder.operationId
    /**
     * operationStatus is typed BeaconStackOperationStatus, not the OperationStatus sealed class in
     * this package, so values of the two types cannot be mixed here.
     */
    public val operationStatus: BeaconStackOperationStatus? = builder.operationStatus
    public val operationType: OperationType? = builder.operationType
    public val physicalResourceId: String? = builder.physicalResourceId
    /**
     * resourceProperties is one string rather than a structured map; nothing in this class parses
     * it.
     */
    public val resourceProperties: String? = builder.resourceProperties
    public val resourceStatus: ResourceStatus? = builder.resourceStatus
    public val resourceStatusReason: String? = builder.resourceStatusReason
    public val resourceType: String? = builder.resourceType
    public val stackId: String? = builder.stackId
    public val startTime: Instant? = builder.startTime
    public val timestamp: Instant? = builder.timestamp
    /**
     * validationFailureMode reuses the HookFailureMode type of hookFailureMode, so the same set of
     * values can appear in either field.
     */
    public val validationFailureMode: HookFailureMode? = builder.validationFailureMode
    public val validationName: String? = builder.validationName
    public val validationPath: String? = builder.validationPath
    public val validationStatus: ValidationStatus? = builder.validationStatus
    public val validationStatusReason: String? = builder.validationStatusReason

    public companion object {
        /**
         * Unset builder fields stay null, so OperationEvent { eventId = "e1" } yields an event
         * whose other 26 fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OperationEvent = Builder().apply(block).build()
    }

    /**
     * Builds a single line of name=value pairs separated by commas, printing null for unset
     * fields; the last pair has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("OperationEvent(")
        append("clientRequestToken=$clientRequestToken,")
        append("detailedStatus=$detailedStatus,")
        append("endTime=$endTime,")
        append("eventId=$eventId,")
        append("eventType=$eventType,")
        append("hookFailureMode=$hookFailureMode,")
        append("hookInvocationPoint=$hookInvocationPoint,")
        append("hookStatus=$hookStatus,")
        append("hookStatusReason=$hookStatusReason,")
        append("hookType=$hookType,")
        append("logicalResourceId=$logicalResourceId,")
        append("operationId=$operationId,")
        append("operationStatus=$operationStatus,")
        append("operationType=$operationType,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceProperties=$resourceProperties,")
        append("resourceStatus=$resourceStatus,")
        append("resourceStatusReason=$resourceStatusReason,")
        append("resourceType=$resourceType,")
        append("stackId=$stackId,")
        append("startTime=$startTime,")
        append("timestamp=$timestamp,")
        append("validationFailureMode=$validationFailureMode,")
        append("validationName=$validationName,")
        append("validationPath=$validationPath,")
        append("validationStatus=$validationStatus,")
        append("validationStatusReason=$validationStatusReason")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 when that
     * field is null, with Int overflow wrapping silently. An event with every field null hashes to
     * 0. One with only clientRequestToken set hashes to that string's hash times 31 to the 26th
     * power, wrapped to 32 bits.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (detailedStatus?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (hookFailureMode?.hashCode() ?: 0)
        result = 31 * result + (hookInvocationPoint?.hashCode() ?: 0)
        result = 31 * result + (hookStatus?.hashCode() ?: 0)
        result = 31 * result + (hookStatusReason?.hashCode() ?: 0)
        result = 31 * result + (hookType?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (operationStatus?.hashCode() ?: 0)
        result = 31 * result + (operationType?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceProperties?.hashCode() ?: 0)
        result = 31 * result + (resourceStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceStatusReason?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (validationFailureMode?.hashCode() ?: 0)
        result = 31 * result + (validationName?.hashCode() ?: 0)
        result = 31 * result + (validationPath?.hashCode() ?: 0)
        result = 31 * result + (validationStatus?.hashCode() ?: 0)
        result = 31 * result + (validationStatusReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Identical references return at once. Otherwise the fields are checked in declaration order,
     * and the first difference ends the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a null argument or any other type returns false before the
        // cast.
        if (javaClass != other?.javaClass) return false

        other as OperationEvent

        if (clientRequestToken != other.clientRequestToken) return false
        if (detailedStatus != other.detailedStatus) return false
        if (endTime != other.endTime) return false
        if (eventId != other.eventId) return false
        if (eventType != other.eventType) return false
        if (hookFailureMode != other.hookFailureMode) return false
        if (hookInvocationPoint != other.hookInvocationPoint) return false
        if (hookStatus != other.hookStatus) return false
        if (hookStatusReason != other.hookStatusReason) return false
        if (hookType != other.hookType) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (operationId != other.operationId) return false
        if (operationStatus != other.operationStatus) return false
        if (operationType != other.operationType) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceProperties != other.resourceProperties) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceStatusReason != other.resourceStatusReason) return false
        if (resourceType != other.resourceType) return false
        if (stackId != other.stackId) return false
        if (startTime != other.startTime) return false
        if (timestamp != other.timestamp) return false
        if (validationFailureMode != other.validationFailureMode) return false
        if (validationName != other.validationName) return false
        if (validationPath != other.validationPath) return false
        if (validationStatus != other.validationStatus) return false
        if (validationStatusReason != other.validationStatusReason) return false

        return true
    }

    /**
     * Builder(this) preloads all 27 fields, so the block only assigns the fields that change; the
     * source event is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OperationEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Mutable counterparts of the event's fields, all starting at null. build reads them once,
        // so later changes to the builder do not reach an event already built.
        public var clientRequestToken: String? = null
        public var detailedStatus: DetailedStatus? = null
        public var endTime: Instant? = null
        public var eventId: String? = null
        public var eventType: EventType? = null
        public var hookFailureMode: HookFailureMode? = null
        public var hookInvocationPoint: HookInvocationPoint? = null
        public var hookStatus: HookStatus? = null
        public var hookStatusReason: String? = null
        public var hookType: String? = null
        public var logicalResourceId: String? = null
        public var operationId: String? = null
        public var operationStatus: BeaconStackOperationStatus? = null
        public var operationType: OperationType? = null
        public var physicalResourceId: String? = null
        public var resourceProperties: String? = null
        public var resourceStatus: ResourceStatus? = null
        public var resourceStatusReason: String? = null
        public var resourceType: String? = null
        public var stackId: String? = null
        public var startTime: Instant? = null
        public var timestamp: Instant? = null
        public var validationFailureMode: HookFailureMode? = null
        public var validationName: String? = null
        public var validationPath: String? = null
        public var validationStatus: ValidationStatus? = null
        public var validationStatusReason: String? = null

        @PublishedApi
        internal constructor()

        // Internal but @PublishedApi because the public inline invoke and copy expand into calling
        // code and must reach these constructors.
        @PublishedApi
        internal constructor(x: OperationEvent) : this() {
            // Copies field by field in declaration order; any field left out here would be reset
            // to null whenever copy is used.
            this.clientRequestToken = x.clientRequestToken
            this.detailedStatus = x.detailedStatus
            this.endTime = x.endTime
            this.eventId = x.eventId
            this.eventType = x.eventType
            this.hookFailureMode = x.hookFailureMode
            this.hookInvocationPoint = x.hookInvocationPoint
            this.hookStatus = x.hookStatus
            this.hookStatusReason = x.hookStatusReason
            this.hookType = x.hookType
            this.logicalResourceId = x.logicalResourceId
            this.operationId = x.operationId
            this.operationStatus = x.operationStatus
            this.operationType = x.operationType
            this.physicalResourceId = x.physicalResourceId
            this.resourceProperties = x.resourceProperties
            this.resourceStatus = x.resourceStatus
            this.resourceStatusReason = x.resourceStatusReason
            this.resourceType = x.resourceType
            this.stackId = x.stackId
            this.startTime = x.startTime
            this.timestamp = x.timestamp
            this.validationFailureMode = x.validationFailureMode
            this.validationName = x.validationName
            this.validationPath = x.validationPath
            this.validationStatus = x.validationStatus
            this.validationStatusReason = x.validationStatusReason
        }

        // Passes the builder itself to the private constructor, which reads each field into the
        // new event's vals.
        @PublishedApi
        internal fun build(): OperationEvent = OperationEvent(this)

        // Returns the builder unchanged; its body applies no corrections.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
