/*
 * Builds a list of changes from the member children of an XML element, each decoded by
 * deserializeChangeDocument; other tags are ignored, each child is dropped before the next is
 * read, and no members give an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Change
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeChangesShape(reader: XmlTagReader): List<Change> {
    val result = mutableListOf<Change>()
    
    while (true) {
        val curr = reader.nextTag() ?: break 
        when (curr.tagName) {
            "member" -> {
                val el = deserializeChangeDocument(curr)
                result.add(el) // add to list
            }
        }
        curr.drop()
    }
    return result
}
