/*
 * Reads one StackSetOperation from the children of the element the reader is positioned on,
 * matching each child by tag name and storing the parsed value in a builder. Scalar fields come
 * from the tag's own text. OperationPreferences, DeploymentTargets, StackSetDriftDetectionDetails
 * and StatusDetails are handed, with the child reader, to their own document readers, which walk
 * that child's subtree. Once nextTag returns null, correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperation
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationAction
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Precondition: reader is scoped to a single operation element, so the loop ends at that element's
 * last child, not at the end of the payload. Tags not listed fall through the when and are
 * skipped, and a repeated tag overwrites the earlier value.
 */
internal fun deserializeStackSetOperationDocument(reader: XmlTagReader): StackSetOperation {
    val builder = StackSetOperation.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each branch throws a deserialization error naming the expected shape when the tag's text
        // cannot be read or parsed, and that aborts the whole operation read. For example,
        // CreationTimestamp text 2024-05-01T12:30:00.123Z is read as ISO 8601, and RetainStacks
        // text true becomes the Boolean true through parseBoolean.
        when (curr.tagName) {
            "OperationId" -> builder.operationId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ClientRequestToken`)" }
            "StackSetId" -> builder.stackSetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackSetId`)" }
            "Action" -> builder.action = curr.tryData().parse { StackSetOperationAction.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackSetOperationAction`)" }
            "Status" -> builder.status = curr.tryData().parse { StackSetOperationStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackSetOperationStatus`)" }
            "OperationPreferences" -> builder.operationPreferences = deserializeStackSetOperationPreferencesDocument(curr)
            "RetainStacks" -> builder.retainStacks = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#RetainStacksNullable`)" }
            "AdministrationRoleARN" -> builder.administrationRoleArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#RoleARN`)" }
            "ExecutionRoleName" -> builder.executionRoleName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ExecutionRoleName`)" }
            "CreationTimestamp" -> builder.creationTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "EndTimestamp" -> builder.endTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "DeploymentTargets" -> builder.deploymentTargets = deserializeDeploymentTargetsDocument(curr)
            "StackSetDriftDetectionDetails" -> builder.stackSetDriftDetectionDetails = deserializeStackSetDriftDetectionDetailsDocument(curr)
            "StatusReason" -> builder.statusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackSetOperationStatusReason`)" }
            "StatusDetails" -> builder.statusDetails = deserializeStackSetOperationStatusDetailsDocument(curr)
        }
        // Dropping after every branch keeps the walk at sibling level even when a branch read only
        // part of the child or nothing at all.
        curr.drop()
    }
    // correctErrors runs once, after every child has been seen, so it acts on the final field
    // values.
    builder.correctErrors()
    return builder.build()
}
