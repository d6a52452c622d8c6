/*
 * Collects the text of each child "member" tag into a list, keeping document order. Other tags are
 * ignored, and reading ends when no next tag remains.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeAllowedValuesShape(reader: XmlTagReader): List<kotlin.String> {
    val result = mutableListOf<kotlin.String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // A member tag without readable text throws instead of being skipped.
                val el = curr.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#AllowedValue`)" }
                result.add(el)
            }
            else -> {}
        }

        // Dropping the tag moves the reader past it, so the next nextTag call returns its sibling.
        curr.drop()
    }
    return result
}
