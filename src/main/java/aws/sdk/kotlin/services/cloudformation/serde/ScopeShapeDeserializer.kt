/*
 * Reads an XML list of ResourceAttribute enum values, one per child tagged member, kept in
 * document order; children with other tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceAttribute
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeScopeShape(reader: XmlTagReader): List<ResourceAttribute> {
    val result = mutableListOf<ResourceAttribute>()
    while (true) {
        val childReader = reader.nextTag() ?: break
        when (childReader.tagName) {
            "member" -> {
                // The member's text is converted with ResourceAttribute.fromValue. If the text is
                // absent or the conversion fails, a deserialization error naming the enum shape is
                // raised instead of adding an element.
                val el0 = childReader.tryData()
                    .parse { ResourceAttribute.fromValue(it) }
                    .getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ResourceAttribute`)" }
                result.add(el0)
            }
        }
        childReader.drop()
    }

    return result
}
