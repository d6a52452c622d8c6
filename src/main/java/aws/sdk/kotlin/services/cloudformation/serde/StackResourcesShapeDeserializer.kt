/*
 * Reads a list of StackResource objects: each member child goes to
 * deserializeStackResourceDocument, results keep document order, and other children are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackResource
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackResourcesShape(reader: XmlTagReader): List<StackResource> {
    val result = mutableListOf<StackResource>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackResourceDocument(curr))
        }
        curr.drop()
    }
    return result
}
