/*
 * Collects ScannedResource entries from the reader's child tags named member, ignoring other tags;
 * a reader without children returns an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScannedResource
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeRelatedResourcesShape(reader: XmlTagReader): List<ScannedResource> {
    val result = mutableListOf<ScannedResource>()
    do {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                // Each member tag is parsed as a full ScannedResource document by its own
                // deserializer.
                val el = deserializeScannedResourceDocument(curr)
                result.add(el)
            }
            else -> {
            }
        }
        curr.drop()
    } while (true)
    return result
}
