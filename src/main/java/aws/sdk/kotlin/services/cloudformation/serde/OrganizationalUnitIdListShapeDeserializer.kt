/*
 * Reads an XML list of organizational unit ids into a List<String>, keeping each member tag's text
 * in document order and ignoring other tags.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeOrganizationalUnitIdListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "member" -> {
                val el = tag.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#OrganizationalUnitId`)", it)
                }
                result.add(el)
            }
        }
        tag.drop()
    }
    // Returns an empty list when the reader has no member tags.
    return result
}
