package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.PropertyDifference
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Gathers every member child into a list of PropertyDifference in document order. Other tags are
 * dropped, and an empty element yields an empty list.
 */
internal fun deserializePropertyDifferencesShape(reader: XmlTagReader): List<PropertyDifference> {
    val result = mutableListOf<PropertyDifference>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializePropertyDifferenceDocument(curr))
        }
        curr.drop()
    }
    return result
}
