/*
 * Builds a ScannedResource from the child tags of one XML element. ManagedByStack is parsed as a
 * boolean, ResourceIdentifier is handed to deserializeResourceIdentifierPropertiesShape, and
 * ResourceType is taken as text. Unknown tags are ignored, and fields whose tags never appear stay
 * unset on the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScannedResource
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeScannedResourceDocument(reader: XmlTagReader): ScannedResource {
    val builder = ScannedResource.Builder()
    while (true) {
        val childReader = reader.nextTag() ?: break
        when (childReader.tagName) {
            "ManagedByStack" -> {
                // Missing text, or text that is not a valid boolean, raises a deserialization
                // error carrying the quoted message.
                builder.managedByStack = parseBoolean(childReader.tryData())
                    .getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#ManagedByStack`)" }
            }
            "ResourceIdentifier" -> builder.resourceIdentifier = deserializeResourceIdentifierPropertiesShape(childReader)
            "ResourceType" -> {
                builder.resourceType = childReader.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceType`)" }
            }
            else -> {}
        }
        // Runs for every child, including ignored ones, so any unread content is skipped before
        // the next sibling is read.
        childReader.drop()
    }

    builder.correctErrors()
    return builder.build()
}
