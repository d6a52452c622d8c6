/*
 * Decodes one ResourceIdentifierSummary by filling a builder from child tags. The two list fields
 * are handed to their shape readers and ResourceType is read as text. Unknown tags are skipped,
 * and a repeated tag overwrites the earlier value.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceIdentifierSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeResourceIdentifierSummaryDocument(reader: XmlTagReader): ResourceIdentifierSummary {
    val builder = ResourceIdentifierSummary.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "LogicalResourceIds" -> builder.logicalResourceIds = deserializeLogicalResourceIdsShape(tag)
            "ResourceType" -> builder.resourceType = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ResourceType`)", it) }
            "ResourceIdentifiers" -> builder.resourceIdentifiers = deserializeResourceIdentifiersShape(tag)
            else -> {}
        }
        tag.drop()
    }
    // Runs only after every child tag has been read, so correctErrors sees the final builder state
    // before build.
    builder.correctErrors()
    return builder.build()
}
