/*
 * Builds a StackResourceSummary from one XML element by matching each child's tag name. String
 * fields are copied, LastUpdatedTimestamp is parsed as ISO 8601, ResourceStatus goes through
 * ResourceStatus.fromValue, and ModuleInfo is delegated to deserializeModuleInfoDocument.
 * Unmatched tags fall through the when and are dropped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.StackResourceSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * DriftInformation is skipped: the model's StackResourceSummary has no member for it.
 */
internal fun deserializeStackResourceSummaryDocument(reader: XmlTagReader): StackResourceSummary {
    // One builder collects the whole element, and nothing is built until the loop ends.
    val builder = StackResourceSummary.Builder()
    while (true) {
        // Each child is handled on its own, so order is free and a repeated tag overwrites the
        // earlier value.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LastUpdatedTimestamp" -> builder.lastUpdatedTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "LogicalResourceId" -> builder.logicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)" }
            "ModuleInfo" -> builder.moduleInfo = deserializeModuleInfoDocument(curr)
            "PhysicalResourceId" -> builder.physicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PhysicalResourceId`)" }
            "ResourceStatus" -> builder.resourceStatus = curr.tryData().mapCatching { ResourceStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ResourceStatus`)" }
            "ResourceStatusReason" -> builder.resourceStatusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceStatusReason`)" }
            "ResourceType" -> builder.resourceType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceType`)" }
        }
        // Drops the unread part of the child, so a skipped tag's nested content is not mistaken
        // for more children.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
