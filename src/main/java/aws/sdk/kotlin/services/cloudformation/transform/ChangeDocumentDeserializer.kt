/*
 * Reads one Change element from an XML stream into a Change model by matching each child element
 * to one of three field descriptors and setting the matching builder property. The nested
 * ResourceChange element is handed to deserializeResourceChangeDocument with the same
 * deserializer, so that call consumes the nested element before this loop asks for the next field.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.Change
import aws.sdk.kotlin.services.cloudformation.model.ChangeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeChangeDocument(deserializer: Deserializer): Change {
    val builder = Change.Builder()
    val CHANGE_HOOKINVOCATIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("HookInvocationCount"))

    val CHANGE_RESOURCECHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResourceChange"))

    val CHANGE_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Type"))

    val CHANGE_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Change"))
            trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
            field(CHANGE_HOOKINVOCATIONCOUNT_DESCRIPTOR)
            field(CHANGE_RESOURCECHANGE_DESCRIPTOR)
            field(CHANGE_TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(CHANGE_OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each index is compared with the descriptor indices registered through field(...)
            // above; unknown elements are skipped and null ends the struct.
            when (findNextFieldIndex()) {
                CHANGE_HOOKINVOCATIONCOUNT_DESCRIPTOR.index -> builder.hookInvocationCount = deserializeInt()
                CHANGE_RESOURCECHANGE_DESCRIPTOR.index -> builder.resourceChange = deserializeResourceChangeDocument(deserializer)
                // Type arrives as text and is turned into a ChangeType with fromValue.
                CHANGE_TYPE_DESCRIPTOR.index -> builder.type = ChangeType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read, whether or not any were present in the
    // XML.
    builder.correctErrors()
    return builder.build()
}
