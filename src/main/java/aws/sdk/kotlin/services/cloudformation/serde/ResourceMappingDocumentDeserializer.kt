/*
 * Decodes a ResourceMapping whose Source and Destination children are each parsed as a
 * ResourceLocation by the location reader. Other children are skipped, and correctErrors runs on
 * the builder before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceMapping
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeResourceMappingDocument(reader: XmlTagReader): ResourceMapping {
    val builder = ResourceMapping.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Source" -> builder.source = deserializeResourceLocationDocument(tag)
            "Destination" -> builder.destination = deserializeResourceLocationDocument(tag)
            else -> {}
        }
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
