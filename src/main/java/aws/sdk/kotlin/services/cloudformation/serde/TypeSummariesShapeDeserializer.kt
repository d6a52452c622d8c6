/*
 * Reads every member child of a list element as a TypeSummary through
 * deserializeTypeSummaryDocument, keeping order. Other tags are skipped, and an empty element
 * yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTypeSummariesShape(reader: XmlTagReader): List<TypeSummary> {
    val result = mutableListOf<TypeSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeTypeSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
