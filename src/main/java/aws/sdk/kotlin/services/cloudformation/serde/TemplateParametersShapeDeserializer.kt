/*
 * Reads a list of TemplateParameter values from an XML element. Each child tag named member is
 * parsed by deserializeTemplateParameterDocument and kept in document order. Other tags are
 * skipped, and an element with no members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateParameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeTemplateParametersShape(reader: XmlTagReader): List<TemplateParameter> {
    val result = mutableListOf<TemplateParameter>()
    loop@while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "member" -> {
                val el = deserializeTemplateParameterDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
