/*
 * Builds a StackSetDriftDetectionDetails from one XML element. DriftStatus and
 * DriftDetectionStatus are converted through their enum fromValue using parse,
 * LastDriftCheckTimestamp is parsed as ISO 8601, and the five stack instance counts are read with
 * parseInt. Any failure is raised by getOrDeserializeErr as a DeserializationException naming the
 * expected type.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetDriftDetectionDetails
import aws.sdk.kotlin.services.cloudformation.model.StackSetDriftDetectionStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetDriftStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackSetDriftDetectionDetailsDocument(reader: XmlTagReader): StackSetDriftDetectionDetails {
    val builder = StackSetDriftDetectionDetails.Builder()
    while (true) {
        // Children are matched by name, so their order is free:
        // <FailedStackInstancesCount>3</FailedStackInstancesCount> sets failedStackInstancesCount
        // to 3 wherever it appears.
        val curr = reader.nextTag() ?: break
        // The counts are stored as given, and nothing here checks that the drifted, in-sync,
        // in-progress and failed counts add up to the total.
        when (curr.tagName) {
            "DriftStatus" -> builder.driftStatus = curr.tryData().parse { StackSetDriftStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackSetDriftStatus`)" }
            "DriftDetectionStatus" -> builder.driftDetectionStatus = curr.tryData().parse { StackSetDriftDetectionStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackSetDriftDetectionStatus`)" }
            "LastDriftCheckTimestamp" -> builder.lastDriftCheckTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "TotalStackInstancesCount" -> builder.totalStackInstancesCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#TotalStackInstancesCount`)" }
            "DriftedStackInstancesCount" -> builder.driftedStackInstancesCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#DriftedStackInstancesCount`)" }
            "InSyncStackInstancesCount" -> builder.inSyncStackInstancesCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#InSyncStackInstancesCount`)" }
            "InProgressStackInstancesCount" -> builder.inProgressStackInstancesCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#InProgressStackInstancesCount`)" }
            "FailedStackInstancesCount" -> builder.failedStackInstancesCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#FailedStackInstancesCount`)" }
        }
        // Consumes the unread rest of each child, so unknown tags do not disturb the next
        // nextTag().
        curr.drop()
    }
    // Runs after the loop, so counts whose tags were absent are still unset when it is called.
    builder.correctErrors()
    return builder.build()
}
