/*
 * Reads one StackSetSummary; deserializeStackSetSummariesShape calls it once per member. Plain
 * strings, three enums parsed through fromValue, and an ISO 8601 drift-check timestamp are read
 * from tag text. AutoDeployment and ManagedExecution are nested elements passed, with the child
 * reader, to their own readers. Unknown children are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.PermissionModels
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackSetSummaryDocument(reader: XmlTagReader): StackSetSummary {
    val builder = StackSetSummary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Enum text goes through parse with the enum's fromValue. If reading fails,
        // getOrDeserializeErr raises an error naming the expected enum shape, and because nothing
        // here catches it, the read of the enclosing list fails too.
        when (curr.tagName) {
            "StackSetName" -> builder.stackSetName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackSetName`)" }
            "StackSetId" -> builder.stackSetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackSetId`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Description`)" }
            "Status" -> builder.status = curr.tryData().parse { StackSetStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackSetStatus`)" }
            "AutoDeployment" -> builder.autoDeployment = deserializeAutoDeploymentDocument(curr)
            "PermissionModel" -> builder.permissionModel = curr.tryData().parse { PermissionModels.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#PermissionModels`)" }
            "DriftStatus" -> builder.driftStatus = curr.tryData().parse { StackDriftStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackDriftStatus`)" }
            "LastDriftCheckTimestamp" -> builder.lastDriftCheckTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "ManagedExecution" -> builder.managedExecution = deserializeManagedExecutionDocument(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
