/*
 * Builds a StackResourceDetail from one XML element, with each recognised child tag setting one
 * builder field. Plain strings are copied, LastUpdatedTimestamp is parsed as ISO 8601, and
 * ResourceStatus goes through ResourceStatus.fromValue. DriftInformation and ModuleInfo are
 * handed, with the child reader, to their own document readers. Unknown tags are skipped, and any
 * text that fails conversion raises a DeserializationException whose message names the expected
 * shape.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDetail
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackResourceDetailDocument(reader: XmlTagReader): StackResourceDetail {
    val builder = StackResourceDetail.Builder()
    while (true) {
        // The child reader curr is scoped to one element, so nested readers such as
        // deserializeStackResourceDriftInformationDocument see only that element's contents.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Description`)" }
            "DriftInformation" -> builder.driftInformation = deserializeStackResourceDriftInformationDocument(curr)
            "LastUpdatedTimestamp" -> builder.lastUpdatedTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "LogicalResourceId" -> builder.logicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)" }
            "Metadata" -> builder.metadata = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Metadata`)" }
            "ModuleInfo" -> builder.moduleInfo = deserializeModuleInfoDocument(curr)
            "PhysicalResourceId" -> builder.physicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PhysicalResourceId`)" }
            "ResourceStatus" -> builder.resourceStatus = curr.tryData().mapCatching { ResourceStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ResourceStatus`)" }
            "ResourceStatusReason" -> builder.resourceStatusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceStatusReason`)" }
            "ResourceType" -> builder.resourceType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceType`)" }
            "StackId" -> builder.stackId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            "StackName" -> builder.stackName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackName`)" }
        }
        // Also skips whatever a nested reader left unread before the next sibling is fetched.
        curr.drop()
    }
    // Runs once all children are consumed, so it sees every field the loop assigned.
    builder.correctErrors()
    return builder.build()
}
