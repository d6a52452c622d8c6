/*
 * Collects StackSetOperationSummary entries from a list element, passing each "member" child in
 * order to the summary document deserializer and ignoring other tags.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeStackSetOperationSummariesShape(reader: XmlTagReader): List<StackSetOperationSummary> {
    // An element with no member children yields an empty list, not null.
    val result = mutableListOf<StackSetOperationSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "member" -> {
                val el = deserializeStackSetOperationSummaryDocument(curr)
                result.add(el)
            }
            else -> Unit // ignore
        }
        curr.drop()
    }
    return result
}
