/*
 * Turns an InvalidChangeSetStatusException HTTP response into the exception object. The
 * deserialize method reads the whole body and hands the bytes to the top-level function, which
 * fills the builder's message from the XML Error element. It then builds the result. The builder
 * is created before the body is read, so an empty body still yields an exception, just without a
 * message.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.InvalidChangeSetStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public class InvalidChangeSetStatusExceptionDeserializer : HttpDeserialize<InvalidChangeSetStatusException> {
        override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidChangeSetStatusException {
            val builder = InvalidChangeSetStatusException.Builder()
            // When readAll gives null, parsing is skipped and the builder keeps its defaults.
            call.response.body.readAll()?.let { payload ->
                deserializeInvalidChangeSetStatusExceptionError(builder, payload)
            }

            // Called on both paths, after any parsing and right before build().
            builder.correctErrors()
            return builder.build()
        }
    }

public fun deserializeInvalidChangeSetStatusExceptionError(builder: InvalidChangeSetStatusException.Builder, payload: ByteArray) {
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
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    // A null index means the Error struct has no more fields, and breaking here is
                    // the loop's only exit.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
