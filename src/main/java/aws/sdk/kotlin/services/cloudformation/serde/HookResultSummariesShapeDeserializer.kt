/*
 * Collects each <member> child into a HookResultSummary through
 * deserializeHookResultSummaryDocument, in document order. Other tags are skipped, so an element
 * with no members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.HookResultSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeHookResultSummariesShape(reader: XmlTagReader): List<HookResultSummary> {
    val result = mutableListOf<HookResultSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeHookResultSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
