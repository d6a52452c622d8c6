/*
 * Builds a CfnRegistryException from an HTTP error response. deserialize reads the whole body and
 * passes the bytes to deserializeCfnRegistryExceptionError, which walks the XML Error element and
 * sets only the builder's message. correctErrors then runs before build. The builder is the only
 * state the two functions share, and it must be filled before correctErrors and build are called.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CfnRegistryException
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

internal class CfnRegistryExceptionDeserializer : HttpDeserialize<CfnRegistryException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CfnRegistryException {
        val response = call.response
        val builder = CfnRegistryException.Builder()
        // When readAll gives null, nothing is parsed and the exception is built without a message
        // from the body.
        response.body.readAll()?.let { deserializeCfnRegistryExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCfnRegistryExceptionError(
    builder: CfnRegistryException.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    val CFNREGISTRYEXCEPTION_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))

    val CFNREGISTRYEXCEPTION_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            // The struct is read from an element named Error that carries the XmlError trait.
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
            field(CFNREGISTRYEXCEPTION_MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(CFNREGISTRYEXCEPTION_OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Elements other than Message are skipped with skipValue, and a null index ends the
            // loop once the struct has no more fields; a repeated Message overwrites the earlier
            // value.
            when (findNextFieldIndex()) {
                CFNREGISTRYEXCEPTION_MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
