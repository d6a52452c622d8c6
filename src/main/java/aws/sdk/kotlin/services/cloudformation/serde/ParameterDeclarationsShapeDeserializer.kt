/*
 * Collects a list of ParameterDeclaration values, reading each member child with
 * deserializeParameterDeclarationDocument in document order; an element with no member children
 * yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ParameterDeclaration
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun XmlTagReader.deserializeParameterDeclarationsShape(): List<ParameterDeclaration> {
    val result = mutableListOf<ParameterDeclaration>()

    do {
        val tag = nextTag() ?: break

        when (tag.tagName) {
            "member" -> {
                val el = tag.deserializeParameterDeclarationDocument()
                result.add(el)
            }
        }

        tag.drop()
    } while (true)

    return result
}
