/*
 * Reads a StackDriftInformationSummary from an XML element. LastCheckTimestamp is parsed as an ISO
 * 8601 timestamp and StackDriftStatus goes through StackDriftStatus.fromValue, and bad text in
 * either fails with a DeserializationException. Any other child is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackDriftInformationSummary
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackDriftInformationSummaryDocument(reader: XmlTagReader): StackDriftInformationSummary {
    val builder = StackDriftInformationSummary.Builder()
    while (true) {
        // Tag order is free, and if a field's tag is absent this loop never assigns it.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LastCheckTimestamp" -> builder.lastCheckTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "StackDriftStatus" -> builder.stackDriftStatus = curr.tryData().mapCatching { StackDriftStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackDriftStatus`)" }
        }
        curr.drop()
    }
    // Called once, after the loop has consumed every child.
    builder.correctErrors()
    return builder.build()
}
