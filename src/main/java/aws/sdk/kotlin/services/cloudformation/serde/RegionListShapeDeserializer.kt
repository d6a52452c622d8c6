/*
 * Collects the text of each `member` child tag, in document order, into a list of region strings.
 * Any other tag is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRegionListShape(reader: XmlTagReader): List<String> {
    val result: MutableList<String> = mutableListOf()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "member" -> {
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Region`)", it) }
                result.add(el)
            }
        }
        // Each tag is dropped, matched or not, so the reader moves past its contents before the
        // next `nextTag` call.
        curr.drop()
    }

    return result
}
