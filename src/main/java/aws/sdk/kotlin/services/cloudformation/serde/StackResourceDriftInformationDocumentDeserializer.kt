/*
 * Reads a StackResourceDriftInformation from an XML element; the StackResourceDetail and
 * StackResource readers use it for their DriftInformation tag. LastCheckTimestamp is parsed as ISO
 * 8601 and StackResourceDriftStatus goes through fromValue. Failures raise a
 * DeserializationException, and other tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftInformation
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackResourceDriftInformationDocument(reader: XmlTagReader): StackResourceDriftInformation {
    val builder = StackResourceDriftInformation.Builder()
    while (true) {
        // For an element with neither tag, the loop assigns no field.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LastCheckTimestamp" -> builder.lastCheckTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "StackResourceDriftStatus" -> builder.stackResourceDriftStatus = curr.tryData().mapCatching { StackResourceDriftStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackResourceDriftStatus`)" }
        }
        // Leaves the reader at the next sibling even when the child was not read.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
