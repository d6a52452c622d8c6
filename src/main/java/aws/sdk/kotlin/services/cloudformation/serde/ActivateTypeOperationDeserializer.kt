/*
 * Turns an ActivateType HTTP reply into an ActivateTypeResponse or into a thrown exception.
 * deserialize checks the status first and sends a non-2xx reply to throwActivateTypeError. That
 * function parses the XML error body and picks an exception by its error code. A 2xx payload goes
 * to deserializeActivateTypeOperationBody, which unwraps the
 * `<ActivateTypeResponse><ActivateTypeResult>` envelope and copies only the Arn member into the
 * builder; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ActivateTypeResponse
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ActivateTypeOperationDeserializer : HttpDeserializer.NonStreaming<ActivateTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivateTypeResponse {
        // throwActivateTypeError returns Nothing, so the lines below run only for a 2xx status: a
        // 404 throws here, while a 204 carries on.
        if (!call.response.status.isSuccess()) throwActivateTypeError(context, call, payload)
        val builder = ActivateTypeResponse.Builder()
        // A null payload leaves the builder untouched rather than failing, so arn stays unset.
        payload?.let { deserializeActivateTypeOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwActivateTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the payload as its body, so the exception deserializers handed wrappedCall
    // read the same bytes that were parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and lands in the catch, as does any parse failure, so both
        // become the generic CloudFormationException with no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly; an unknown or null code falls to a plain CloudFormationException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TypeNotFoundException" -> TypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, the modeled ones included,
    // gets the code, message and request id.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeActivateTypeOperationBody(builder: ActivateTypeResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val reader = rootDecoder.unwrapAwsQueryResponse("ActivateType")
    while (true) {
        // nextTag gives null once the result element has no more children, which ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Arn" -> builder.arn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PrivateTypeArn`)" }
            else -> {}
        }

        // Dropping each child skips whatever of it was not consumed, so unknown members and their
        // nested tags are passed over.
        curr.drop()
    }
}
