/*
 * Reads an XML list of ScannedResource values: every child tagged member is decoded by
 * deserializeScannedResourceDocument and appended in document order, and other tags are dropped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScannedResource
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeScannedResourcesShape(reader: XmlTagReader): List<ScannedResource> {
    val result = mutableListOf<ScannedResource>()
    while (true) {
        val childReader = reader.nextTag() ?: break
        when (childReader.tagName) {
            "member" -> {
                val el0 = deserializeScannedResourceDocument(childReader)
                result.add(el0)
            }
        }
        childReader.drop()
    }

    return result
}
