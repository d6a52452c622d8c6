/*
 * Fills a ResourceScanSummary from one XML element by reading its children in any order and
 * dispatching on tag name. Text fields are taken as they are, the two times are parsed as ISO
 * 8601, enums go through fromValue, and ScanFilters is handed to its own list reader. Any
 * conversion failure is raised as a DeserializationException that names the expected type, so
 * "42.5" for PercentageCompleted becomes 42.5 while "abc" fails.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceScanStatus
import aws.sdk.kotlin.services.cloudformation.model.ResourceScanSummary
import aws.sdk.kotlin.services.cloudformation.model.ScanType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourceScanSummaryDocument(reader: XmlTagReader): ResourceScanSummary {
    val builder = ResourceScanSummary.Builder()
    while (true) {
        // nextTag() returns null once the element has no more children, which ends the loop, so an
        // empty element leads to no assignments at all.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "EndTime" -> builder.endTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            // The runtime offers no double parser, so the text is converted here.
            "PercentageCompleted" -> builder.percentageCompleted = curr.tryData().mapCatching { it.toDouble() }.getOrDeserializeErr { "expected (double: `com.amazonaws.cloudformation#PercentageCompleted`)" }
            "ResourceScanId" -> builder.resourceScanId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceScanId`)" }
            "ScanFilters" -> builder.scanFilters = deserializeScanFiltersShape(curr)
            "ScanType" -> builder.scanType = curr.tryData().mapCatching { ScanType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ScanType`)" }
            "StartTime" -> builder.startTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "Status" -> builder.status = curr.tryData().mapCatching { ResourceScanStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ResourceScanStatus`)" }
            "StatusReason" -> builder.statusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceScanStatusReason`)" }
        }
        // Consumes the unread rest of the child, unknown tags included, so the next nextTag()
        // starts at the following sibling.
        curr.drop()
    }
    // Runs only after every child is consumed, so it sees all values the payload set.
    builder.correctErrors()
    return builder.build()
}
