/*
 * Builds a list of change set summaries from the member children of an XML element, decoding each
 * with deserializeChangeSetSummaryDocument; other child tags are ignored.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeChangeSetSummariesShape(reader: XmlTagReader): List<ChangeSetSummary> {
    val result = mutableListOf<ChangeSetSummary>()
    
    while (true) {
        val curr = reader.nextTag() ?: break 
        when (curr.tagName) {
            "member" -> {
                val el = deserializeChangeSetSummaryDocument(curr)
                result.add(el) // add to list
            }
        }
        // Consumes whatever is left of this child so the next nextTag call lands on its sibling.
        curr.drop()
    }
    return result
}
