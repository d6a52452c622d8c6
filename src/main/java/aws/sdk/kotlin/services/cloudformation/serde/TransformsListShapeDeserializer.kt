/*
 * Reads an XML list of transform names by appending the text of each "member" child in document
 * order. Other tags are skipped, and an element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeTransformsListShape(reader: XmlTagReader): List<String> {
    val destination = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break

        when {
            // Unreadable member text raises DeserializationException with the cause attached.
            curr.tagName == "member" -> destination.add(
                curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TransformName`)", it) }
            )
        }
        curr.drop()
    }

    return destination
}
