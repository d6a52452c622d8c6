/*
 * Collects every member child of a list element into a StackSetOperationResultSummary through
 * deserializeStackSetOperationResultSummaryDocument, keeping document order. Other child tags are
 * skipped, and an element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationResultSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackSetOperationResultSummariesShape(reader: XmlTagReader): List<StackSetOperationResultSummary> {
    val result = mutableListOf<StackSetOperationResultSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackSetOperationResultSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
