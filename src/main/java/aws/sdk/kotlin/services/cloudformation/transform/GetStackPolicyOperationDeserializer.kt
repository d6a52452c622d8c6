/*
 * Turns the HTTP response of a GetStackPolicy call into a GetStackPolicyResponse, or throws a
 * CloudFormationException. deserialize checks the status first. A non-success status goes to
 * throwGetStackPolicyError, which never returns. Otherwise the body bytes go to
 * deserializeGetStackPolicyOperationBody, which fills the builder. That parser first steps into
 * the GetStackPolicyResponse wrapper element and then reads GetStackPolicyResult from the same XML
 * deserializer, so the two reads must happen in that order.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class GetStackPolicyOperationDeserializer : HttpDeserialize<GetStackPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetStackPolicyResponse {
        if (!call.response.status.isSuccess()) throwGetStackPolicyError(context, call)

        val builder = GetStackPolicyResponse.Builder()
        // A null body leaves the builder untouched, so stackPolicyBody stays unset in the returned
        // response.
        call.response.body.readAll()?.let { payload ->
            deserializeGetStackPolicyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwGetStackPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here. withPayload wraps those bytes back into a response, and that
    // wrapped response is what both setAseErrorMetadata calls below receive.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An empty payload raises through error(), and any parse failure is caught. Either way, the
    // problem surfaces as a CloudFormationException that carries the original cause.
    val errorDetails = try {
        payload
            ?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // No error code has its own branch, so every code, known or not, becomes a plain
    // CloudFormationException with the parsed message.
    val err = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

// Builds a GetStackPolicyResponse
private fun deserializeGetStackPolicyOperationBody(builder: GetStackPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetStackPolicyResult"))

    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetStackPolicyResponse"))
        field(resultDescriptor)
    }

    /*
     * Unwrap the actual response descriptor from the AWS Query wrapper element, e.g.:
     *     <GetStackPolicyResponse ..>
     *         <GetStackPolicyResult> ..
     *     </GetStackPolicyResponse>
     */
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // Only the wrapper's first child is checked. If it is not GetStackPolicyResult, the response
    // is rejected. On a match, the reader stays inside that element for the struct read below.
    when (wrapper.findNextFieldIndex()) {
        resultDescriptor.index -> { /* no-op */ }
        else -> throw DeserializationException("failed to unwrap GetStackPolicy response")
    }

    // Actual deserialization of the operation response.
    val stackPolicyBodyDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackPolicyBody"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("GetStackPolicyResult"))
        field(stackPolicyBodyDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Children other than StackPolicyBody are skipped, and null marks the end of the
            // result element.
            when (findNextFieldIndex()) {
                stackPolicyBodyDescriptor.index -> builder.stackPolicyBody = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
