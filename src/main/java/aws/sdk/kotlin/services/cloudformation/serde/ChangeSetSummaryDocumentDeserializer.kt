/*
 * Reads one change set summary from an XML element by walking its child tags and setting the
 * matching builder field from each tag's text. Strings are copied as they are, while enum, boolean
 * and timestamp fields are parsed first. Any read or parse failure ends decoding with a
 * deserialization error naming the expected type, unknown tags are skipped, and the builder is
 * built once the element has no more children.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetStatus
import aws.sdk.kotlin.services.cloudformation.model.ChangeSetSummary
import aws.sdk.kotlin.services.cloudformation.model.ExecutionStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeChangeSetSummaryDocument(reader: XmlTagReader): ChangeSetSummary {
    val builder = ChangeSetSummary.Builder()
    while (true) {
        // A null from nextTag means the element has no more children; if a tag repeats, its later
        // value overwrites the earlier one.
        val curr = reader.nextTag() ?: break 
        when (curr.tagName) {
            "StatusReason" -> {
                builder.statusReason = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#ChangeSetStatusReason`)" }
            }
            "Status" -> {
                // mapCatching turns any exception thrown by fromValue into a failure, so it is
                // reported with the enum message instead of escaping raw.
                builder.status = curr.tryData().mapCatching { ChangeSetStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ChangeSetStatus`)" }
            }
            "RootChangeSetId" -> {
                builder.rootChangeSetId = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            }
            "ParentChangeSetId" -> {
                builder.parentChangeSetId = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            }
            "StackName" -> {
                builder.stackName = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#StackName`)" }
            }
            "StackId" -> {
                builder.stackId = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            }
            "Description" -> {
                builder.description = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#Description`)" }
            }
            "ChangeSetId" -> {
                builder.changeSetId = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            }
            "ExecutionStatus" -> {
                builder.executionStatus = curr.tryData().mapCatching { ExecutionStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ExecutionStatus`)" }
            }
            "IncludeNestedStacks" -> {
                // Tag text that does not parse as a boolean fails here rather than leaving the
                // field unset.
                builder.includeNestedStacks = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#IncludeNestedStacks`)" }
            }
            "ImportExistingResources" -> {
                builder.importExistingResources = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#ImportExistingResources`)" }
            }
            "CreationTime" -> {
                // The text must be in ISO 8601 form; other timestamp formats fail to parse.
                builder.creationTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#CreationTime`)" }
            }
            "ChangeSetName" -> {
                builder.changeSetName = curr.tryData().getOrDeserializeErr{ "expected (string: `com.amazonaws.cloudformation#ChangeSetName`)" }
            }
        }
        // Skips any content of the child not read above so the loop stays aligned on sibling tags.
        curr.drop()
    }
    // Runs only after every child is read, so it sees the final field values; fields whose tags
    // never appeared keep the builder's defaults.
    builder.correctErrors()
    return builder.build()
}
