/*
 * Reads an XML map of string keys to string values. The outer loop hands each entry child to the
 * entry reader, which collects one key and one value and writes them into the shared mutable map.
 * Other child tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeResourceIdentifierPropertiesShape(reader: XmlTagReader): kotlin.collections.Map<kotlin.String,kotlin.String> {
    val mapDest = kotlin.collections.mutableMapOf<kotlin.String, kotlin.String>()
    
    while (true) {
        val tag = reader.nextTag() ?: break
        when {
            tag.tagName == "entry" -> deserializeResourceIdentifierPropertiesEntry(mapDest, tag)
        }
    tag.drop()
    }
    
    return mapDest
}

fun deserializeResourceIdentifierPropertiesEntry(dest: kotlin.collections.MutableMap<kotlin.String, kotlin.String>, reader: XmlTagReader) {
    var key: kotlin.String? = null
    var value: kotlin.String? = null
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "key" -> key = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceIdentifierPropertyKey`)", it) }
            "value" -> value = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceIdentifierPropertyValue`)", it) }
            else -> {}
        }
    tag.drop()
    }
    // An entry lacking either its key or its value fails the whole map rather than being dropped.
    // A repeated key or value tag inside one entry keeps the last one read.
    if (key == null) throw DeserializationException("missing key map entry")
    if (value == null) throw DeserializationException("missing value map entry")
    // When two entries share a key, the later entry overwrites the earlier one.
    dest[key] = value
    
}
