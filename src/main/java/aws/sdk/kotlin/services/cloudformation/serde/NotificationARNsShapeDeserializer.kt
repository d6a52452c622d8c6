/*
 * Collects the text of every member child tag into a list in the order the tags appear. Any other
 * child tag is dropped without being read.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeNotificationARNsShape(reader: XmlTagReader): List<kotlin.String> {
    val result = mutableListOf<kotlin.String>()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "member" -> {
                // Text that cannot be read aborts the list with a DeserializationException
                // wrapping the original failure.
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NotificationARN`)", it) }
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
