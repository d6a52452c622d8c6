/*
 * Reads a list of strings from member children, keeping document order. A member whose text can't
 * be read throws DeserializationException carrying the underlying cause, and non-member children
 * are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeResourceIdentifiersShape(reader: XmlTagReader): kotlin.collections.List<kotlin.String> {
    val listDest = kotlin.collections.mutableListOf<kotlin.String>()
    
    while (true) {
        val tag = reader.nextTag() ?: break
        when {
            tag.tagName == "member" -> {val col = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceIdentifierPropertyKey`)", it) }; listDest.add(col)}
        }
    tag.drop()
    }
    
    return listDest
}
