/*
 * Parses an XML list of summaries into a List<StackRefactorSummary> in document order, reading
 * each member child with deserializeStackRefactorSummaryDocument. Other children are skipped, and
 * with no members the list is empty.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeStackRefactorSummariesShape(reader: XmlTagReader): List<StackRefactorSummary> {
    val result = mutableListOf<StackRefactorSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeStackRefactorSummaryDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
