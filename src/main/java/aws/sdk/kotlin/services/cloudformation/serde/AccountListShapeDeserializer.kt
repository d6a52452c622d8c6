/*
 * Collects the text of each <member> child into a list of account strings, in document order.
 * Other tags are skipped, and a member whose text cannot be read raises a deserialization error.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAccountListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Account`)" })
        }
        curr.drop()
    }
    return result
}
