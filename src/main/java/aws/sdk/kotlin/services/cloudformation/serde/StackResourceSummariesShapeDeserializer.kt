/*
 * Collects StackResourceSummary items from member children through
 * deserializeStackResourceSummaryDocument, keeping document order. Other children are skipped, and
 * an element without members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackResourceSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackResourceSummariesShape(reader: XmlTagReader): List<StackResourceSummary> {
    val result = mutableListOf<StackResourceSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackResourceSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
