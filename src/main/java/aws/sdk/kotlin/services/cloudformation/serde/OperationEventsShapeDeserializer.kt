/*
 * Reads an XML list of OperationEvent values, passing each member element to
 * deserializeOperationEventDocument and collecting the results in document order. Other child tags
 * are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationEvent
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeOperationEventsShape(reader: XmlTagReader): List<OperationEvent> {
    val result = mutableListOf<OperationEvent>()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "member" -> {
                // The member tag's own reader is passed on, so the nested deserializer reads only
                // that member's children.
                val el = deserializeOperationEventDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
