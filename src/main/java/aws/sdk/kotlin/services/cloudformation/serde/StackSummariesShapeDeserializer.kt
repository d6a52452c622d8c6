/*
 * Turns each member child of a list element into a StackSummary via
 * deserializeStackSummaryDocument, preserving order. Other tags are dropped, and an empty element
 * yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackSummariesShape(reader: XmlTagReader): List<StackSummary> {
    val result = mutableListOf<StackSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
