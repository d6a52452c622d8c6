/*
 * Reads a list of resource scan summaries: each member child is parsed by
 * deserializeResourceScanSummaryDocument and appended in document order. Other children are
 * skipped, and an element with no members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceScanSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeResourceScanSummariesShape(reader: XmlTagReader): List<ResourceScanSummary> {
    val result = mutableListOf<ResourceScanSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeResourceScanSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
