package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Parameter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Collects a list of Parameter from the reader's member children in document order, each parsed by
 * deserializeParameterDocument. Other tags are skipped, and an element with no members gives an
 * empty list.
 */
internal fun deserializeParametersShape(reader: XmlTagReader): List<Parameter> {
    val result = mutableListOf<Parameter>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.deserializeParameterDocument())
        }
        curr.drop()
    }
    return result
}
