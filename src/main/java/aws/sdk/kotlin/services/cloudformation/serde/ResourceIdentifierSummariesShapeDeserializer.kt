/*
 * Builds a list of ResourceIdentifierSummary values by decoding each member child with the summary
 * document reader, in document order. Other children are ignored, and an element with no members
 * yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceIdentifierSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeResourceIdentifierSummariesShape(reader: XmlTagReader): kotlin.collections.List<ResourceIdentifierSummary> {
    val listDest = kotlin.collections.mutableListOf<ResourceIdentifierSummary>()
    
    while (true) {
        val tag = reader.nextTag() ?: break
        when {
            tag.tagName == "member" -> {val col = deserializeResourceIdentifierSummaryDocument(tag); listDest.add(col)}
        }
    tag.drop()
    }
    
    return listDest
}
