/*
 * Collects the text of every "member" child read from the given reader into a list of strings, in
 * document order, ignoring any other tag names; with no member tags the result is an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeImportsShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        when (val curr = reader.nextTag()) {
            null -> break
            else -> {
                when {
                    curr.tagName == "member" -> {
                        // If the member's content cannot be read as text, parsing stops with a
                        // DeserializationException that keeps the underlying failure as its cause.
                        val el = curr.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackName`)", it)
                        }

                        result.add(el)
                    }
                }
                // Every tag is dropped, matched or not, so the next nextTag() call starts at the
                // following sibling.
                curr.drop()
            }
        }
    }
    return result
}
