/*
 * Reads a list of StackResourceDrift values, parsing each member child with
 * deserializeStackResourceDriftDocument in document order and skipping other children. An element
 * with no members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackResourceDrift
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackResourceDriftsShape(reader: XmlTagReader): List<StackResourceDrift> {
    val result = mutableListOf<StackResourceDrift>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackResourceDriftDocument(curr))
        }
        curr.drop()
    }
    return result
}
