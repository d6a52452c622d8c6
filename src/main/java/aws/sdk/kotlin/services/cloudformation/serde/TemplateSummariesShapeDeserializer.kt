/*
 * Reads a list of TemplateSummary values from an XML element. Each child tag named member is
 * parsed by deserializeTemplateSummaryDocument and appended in order. Other tags are skipped, and
 * an element with no members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeTemplateSummariesShape(reader: XmlTagReader): List<TemplateSummary> {
    val result = mutableListOf<TemplateSummary>()
    loop@while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "member" -> {
                val el = deserializeTemplateSummaryDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
