/*
 * Reads a list of registration token strings from the reader's child tags named member, ignoring
 * any other tags; a reader with no children gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRegistrationTokenListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    do {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // A member whose text cannot be read aborts the whole list with
                // DeserializationException.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#RegistrationToken`)", it) }
                result.add(el)
            }
            else -> {
            }
        }
        // Dropping each tag, matched or not, lets nextTag reach the following sibling.
        curr.drop()
    } while (true)
    return result
}
