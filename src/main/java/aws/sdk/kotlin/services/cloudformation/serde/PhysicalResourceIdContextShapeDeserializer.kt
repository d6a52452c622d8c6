package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.PhysicalResourceIdContextKeyValuePair
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Builds the pair list from member children, one pair per member in document order, each read by
 * deserializePhysicalResourceIdContextKeyValuePairDocument. An element with no members gives an
 * empty list, not null.
 */
internal fun deserializePhysicalResourceIdContextShape(reader: XmlTagReader): List<PhysicalResourceIdContextKeyValuePair> {
    val result = mutableListOf<PhysicalResourceIdContextKeyValuePair>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializePhysicalResourceIdContextKeyValuePairDocument(curr))
        }
        curr.drop()
    }
    return result
}
