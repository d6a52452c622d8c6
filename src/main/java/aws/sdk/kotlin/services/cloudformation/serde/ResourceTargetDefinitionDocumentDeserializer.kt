/*
 * Builds a ResourceTargetDefinition from one XML element, matching each child tag by name and
 * ignoring the rest. AfterValue, BeforeValue, Name and Path are copied as strings. Attribute,
 * AttributeChangeType and RequiresRecreation pass through their enum fromValue inside mapCatching,
 * so a conversion that throws turns into a DeserializationException with the expected type in its
 * message.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AttributeChangeType
import aws.sdk.kotlin.services.cloudformation.model.RequiresRecreation
import aws.sdk.kotlin.services.cloudformation.model.ResourceAttribute
import aws.sdk.kotlin.services.cloudformation.model.ResourceTargetDefinition
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResourceTargetDefinitionDocument(reader: XmlTagReader): ResourceTargetDefinition {
    val builder = ResourceTargetDefinition.Builder()
    while (true) {
        // Children may come in any order, and a repeated tag assigns again, so the last occurrence
        // wins.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AfterValue" -> builder.afterValue = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#AfterValue`)" }
            "Attribute" -> builder.attribute = curr.tryData().mapCatching { ResourceAttribute.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ResourceAttribute`)" }
            "AttributeChangeType" -> builder.attributeChangeType = curr.tryData().mapCatching { AttributeChangeType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#AttributeChangeType`)" }
            "BeforeValue" -> builder.beforeValue = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#BeforeValue`)" }
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PropertyName`)" }
            "Path" -> builder.path = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourcePropertyPath`)" }
            "RequiresRecreation" -> builder.requiresRecreation = curr.tryData().mapCatching { RequiresRecreation.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#RequiresRecreation`)" }
        }
        // Without this, an unread or unmatched child would be left partly consumed and the next
        // nextTag() would not begin at its sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
