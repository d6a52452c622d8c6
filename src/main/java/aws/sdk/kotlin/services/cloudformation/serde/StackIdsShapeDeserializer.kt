/*
 * Collects the text of each member child of the receiving reader into a list of strings, in
 * document order, and skips other children. A malformed member raises a DeserializationException.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

// Written as an extension, the form DescribeStackRefactor's body reader calls.
internal fun XmlTagReader.deserializeStackIdsShape(): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" })
        }
        curr.drop()
    }
    return result
}
