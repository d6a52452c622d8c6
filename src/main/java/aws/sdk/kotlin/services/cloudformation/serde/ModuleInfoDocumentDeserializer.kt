/*
 * Builds a ModuleInfo from the child tags of one XML element, copying the text of TypeHierarchy
 * and LogicalIdHierarchy into the builder and skipping other tags. A repeated tag overwrites the
 * earlier value, because each assignment replaces the field.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ModuleInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeModuleInfoDocument(reader: XmlTagReader): ModuleInfo {
    val builder = ModuleInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "TypeHierarchy" -> {
                // Unreadable text raises DeserializationException naming the expected shape, with
                // the read failure as its cause.
                builder.typeHierarchy = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeHierarchy`)", it) }
            }
            "LogicalIdHierarchy" -> {
                builder.logicalIdHierarchy = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#LogicalIdHierarchy`)", it) }
            }
        }
        // Every tag is dropped, whether or not it was handled, so its remaining content is
        // consumed and the next nextTag call lands on the following sibling.
        curr.drop()
    }
	builder.correctErrors()
    return builder.build()
}
