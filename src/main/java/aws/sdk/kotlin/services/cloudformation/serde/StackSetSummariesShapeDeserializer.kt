/*
 * Gathers the member children of a list element, in order, as StackSetSummary values read by
 * deserializeStackSetSummaryDocument. Non-member tags are ignored, and no members gives an empty
 * list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackSetSummariesShape(reader: XmlTagReader): List<StackSetSummary> {
    val result = mutableListOf<StackSetSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackSetSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
