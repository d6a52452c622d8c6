/*
 * Reads a list of Capability values from XML, taking one enum value from each "member" child tag
 * until the reader has no more children.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Capability
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCapabilitiesShape(reader: XmlTagReader): List<Capability> {
    val result = mutableListOf<Capability>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // If the text can't be read or can't be converted, the error is rethrown as a
                // DeserializationException that keeps the cause.
                val el = curr.tryData()
                    .mapCatching { Capability.fromValue(it) }
                    .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#Capability`)", it) }
                result.add(el)
            }
        }
        // Every tag is dropped, including ignored non-member tags, so the reader moves past it.
        curr.drop()
    }
    return result
}
