/*
 * Reads a list of TypeConfigurationDetails, passing each "member" child as its own reader to
 * deserializeTypeConfigurationDetailsDocument. Other tags are dropped, and an element with no
 * members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeConfigurationDetails
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeTypeConfigurationDetailsListShape(reader: XmlTagReader): List<TypeConfigurationDetails> {
    val destination = mutableListOf<TypeConfigurationDetails>()
    while (true) {
        val curr = reader.nextTag() ?: break

        when {
            curr.tagName == "member" -> destination.add(deserializeTypeConfigurationDetailsDocument(curr))
        }
        // drop after the nested read skips any unread remainder of the member before moving to the
        // next sibling.
        curr.drop()
    }

    return destination
}
