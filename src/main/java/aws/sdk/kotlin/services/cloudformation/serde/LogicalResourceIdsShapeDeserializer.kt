/*
 * Reads a flat XML list of strings: the text of each child tag named member is added to the result
 * in document order, and any other child tag is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLogicalResourceIdsShape(reader: XmlTagReader): List<kotlin.String> {
    val result = mutableListOf<kotlin.String>()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "member" -> {
                // If a member's text cannot be read, the whole list fails with a
                // DeserializationException that carries the read failure as its cause.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)", it) }
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
