/*
 * Builds a CloudFormation OperationEvent from the child elements of one XML element. Each child
 * tag name is matched to one builder property, and its text is read as a plain string, converted
 * to an enum through the enum's fromValue, or parsed as an ISO-8601 timestamp. Any failure, in
 * reading the text or in converting it, is rethrown as a DeserializationException whose message
 * names the expected shape, with the original error as the cause. Once the children run out, the
 * builder is corrected and then built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.BeaconStackOperationStatus
import aws.sdk.kotlin.services.cloudformation.model.DetailedStatus
import aws.sdk.kotlin.services.cloudformation.model.EventType
import aws.sdk.kotlin.services.cloudformation.model.HookFailureMode
import aws.sdk.kotlin.services.cloudformation.model.HookInvocationPoint
import aws.sdk.kotlin.services.cloudformation.model.HookStatus
import aws.sdk.kotlin.services.cloudformation.model.OperationEvent
import aws.sdk.kotlin.services.cloudformation.model.OperationType
import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.ValidationStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader must be positioned on the OperationEvent element, since nextTag walks its children;
 * an element with no children yields an OperationEvent with every property left unset.
 */
fun deserializeOperationEventDocument(reader: XmlTagReader): OperationEvent {
    // Properties are set on the builder one at a time as tags arrive, so the order of child
    // elements in the XML does not matter.
    val builder = OperationEvent.Builder()
    // The loop ends only through the break on the next line or through a thrown
    // DeserializationException.
    while (true) {
        // A null from nextTag means no child tags are left, which is the only normal exit from the
        // loop.
        val curr = reader.nextTag() ?: break
        // The when has no else branch, so unrecognised tag names are skipped without error. A
        // repeated tag overwrites the earlier value: two EventId children with text "a" and then
        // "b" leave eventId as "b". Enum branches use mapCatching, so an exception from fromValue
        // becomes a failed Result and reaches the same getOrElse as a failed read. Timestamp
        // branches pass the Result from tryData straight into parseTimestamp.
        // ValidationFailureMode is parsed with the HookFailureMode enum.
        when (curr.tagName) {
            "HookStatusReason" -> builder.hookStatusReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookStatusReason`)", it) }
            "LogicalResourceId" -> builder.logicalResourceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)", it) }
            "ResourceStatusReason" -> builder.resourceStatusReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceStatusReason`)", it) }
            "ValidationName" -> builder.validationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ValidationName`)", it) }
            "ValidationPath" -> builder.validationPath = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ValidationPath`)", it) }
            "HookFailureMode" -> builder.hookFailureMode = curr.tryData().mapCatching { HookFailureMode.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookFailureMode`)", it) }
            "HookStatus" -> builder.hookStatus = curr.tryData().mapCatching { HookStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookStatus`)", it) }
            "ResourceStatus" -> builder.resourceStatus = curr.tryData().mapCatching { ResourceStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ResourceStatus`)", it) }
            "HookInvocationPoint" -> builder.hookInvocationPoint = curr.tryData().mapCatching { HookInvocationPoint.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookInvocationPoint`)", it) }
            "ClientRequestToken" -> builder.clientRequestToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ClientRequestToken`)", it) }
            "HookType" -> builder.hookType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookType`)", it) }
            "PhysicalResourceId" -> builder.physicalResourceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#PhysicalResourceId`)", it) }
            "StackId" -> builder.stackId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackId`)", it) }
            "ResourceType" -> builder.resourceType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceType`)", it) }
            "StartTime" -> builder.startTime = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            "DetailedStatus" -> builder.detailedStatus = curr.tryData().mapCatching { DetailedStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#DetailedStatus`)", it) }
            "EndTime" -> builder.endTime = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            "EventId" -> builder.eventId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#EventId`)", it) }
            "OperationType" -> builder.operationType = curr.tryData().mapCatching { OperationType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#OperationType`)", it) }
            "ValidationStatus" -> builder.validationStatus = curr.tryData().mapCatching { ValidationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ValidationStatus`)", it) }
            "ValidationFailureMode" -> builder.validationFailureMode = curr.tryData().mapCatching { HookFailureMode.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookFailureMode`)", it) }
            "OperationStatus" -> builder.operationStatus = curr.tryData().mapCatching { BeaconStackOperationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#BeaconStackOperationStatus`)", it) }
            "ValidationStatusReason" -> builder.validationStatusReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ValidationStatusReason`)", it) }
            "OperationId" -> builder.operationId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#OperationId`)", it) }
            "EventType" -> builder.eventType = curr.tryData().mapCatching { EventType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#EventType`)", it) }
            "Timestamp" -> builder.timestamp = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            "ResourceProperties" -> builder.resourceProperties = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceProperties`)", it) }
        }
        // Every child, matched or not, is dropped so that whatever remains of it is discarded and
        // the next nextTag call starts at its following sibling rather than inside it.
        curr.drop()
    }
    // correctErrors runs after all children are read and before build, so any adjustment it makes
    // to the builder is part of the returned object.
    builder.correctErrors()
    // The result holds only the properties whose tags appeared, each set to the last value read
    // for that tag.
    return builder.build()
}
