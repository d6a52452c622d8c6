/*
 * Parses an XML error payload into an InvalidOperationException builder. A descriptor for the
 * Error element with one Message field drives a loop. The loop asks for each next field index,
 * stores the message string and skips any other element until the struct ends.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.InvalidOperationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeInvalidOperationExceptionError(builder: InvalidOperationException.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)

        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
            field(MESSAGE_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Any index other than Message or null belongs to an element not declared in
                // OBJ_DESCRIPTOR, and skipValue consumes it so the next lookup starts after it.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
