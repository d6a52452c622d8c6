/*
 * Reads an XML list of ScanFilter values: each child tagged member goes to
 * deserializeScanFilterDocument and is appended in document order, and other tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScanFilter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeScanFiltersShape(reader: XmlTagReader): List<ScanFilter> {
    val result = mutableListOf<ScanFilter>()
    while (true) {
        val childReader = reader.nextTag() ?: break
        when (childReader.tagName) {
            "member" -> {
                val el0 = deserializeScanFilterDocument(childReader)
                result.add(el0)
            }
        }
        // Dropping the child consumes its unread content, so the next nextTag() call lands on the
        // following sibling.
        childReader.drop()
    }

    return result
}
