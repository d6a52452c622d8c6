/*
 * Reads one StackSummary element. Three ISO 8601 timestamps, the stack identifiers and name, the
 * StackStatus enum and two free-text fields come from tag text. DriftInformation is read from the
 * child reader by deserializeStackDriftInformationSummaryDocument. Fields whose tags are absent
 * stay unset in the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackSummaryDocument(reader: XmlTagReader): StackSummary {
    val builder = StackSummary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // ParentId, RootId and StackId are all checked against the same StackId shape but fill
        // separate fields. StackStatus uses mapCatching, so an exception thrown inside fromValue
        // becomes a failed result and is reported through getOrDeserializeErr with the enum
        // message instead of escaping as the raw exception.
        when (curr.tagName) {
            "CreationTime" -> builder.creationTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#CreationTime`)" }
            "DeletionTime" -> builder.deletionTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#DeletionTime`)" }
            "DriftInformation" -> builder.driftInformation = deserializeStackDriftInformationSummaryDocument(curr)
            "LastUpdatedTime" -> builder.lastUpdatedTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#LastUpdatedTime`)" }
            "ParentId" -> builder.parentId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            "RootId" -> builder.rootId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            "StackId" -> builder.stackId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            "StackName" -> builder.stackName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackName`)" }
            "StackStatus" -> builder.stackStatus = curr.tryData().mapCatching { StackStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackStatus`)" }
            "StackStatusReason" -> builder.stackStatusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackStatusReason`)" }
            "TemplateDescription" -> builder.templateDescription = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TemplateDescription`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
