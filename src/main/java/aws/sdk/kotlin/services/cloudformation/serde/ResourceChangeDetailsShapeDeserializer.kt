package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceChangeDetail
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Returns the detail list built from member children in document order, each read via
 * deserializeResourceChangeDetailDocument. Non-member tags are skipped, and no members mean an
 * empty list.
 */
internal fun deserializeResourceChangeDetailsShape(reader: XmlTagReader): List<ResourceChangeDetail> {
    val result = mutableListOf<ResourceChangeDetail>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeResourceChangeDetailDocument(curr))
        }
        curr.drop()
    }
    return result
}
