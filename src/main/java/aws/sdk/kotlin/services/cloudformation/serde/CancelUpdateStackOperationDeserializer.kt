/*
 * Turns the HTTP reply to a CancelUpdateStack call into either a response object or a thrown
 * exception. A success status yields a CancelUpdateStackResponse built without reading the
 * payload. Any other status goes to throwCancelUpdateStackError, which parses the XML error body,
 * picks an exception by its error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackResponse
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelUpdateStackOperationDeserializer : HttpDeserializer.NonStreaming<CancelUpdateStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelUpdateStackResponse {
        val response = call.response
        // throwCancelUpdateStackError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwCancelUpdateStackError(context, call, payload)

        val builder = CancelUpdateStackResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelUpdateStackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back into the response and a copied call, so the per-code
    // deserializer and the metadata both see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    var errorDetails: ErrorDetails
    try {
        // A null payload is raised as an error here so that the catch below reports it like any
        // other parse failure.
        if (payload == null) error("unable to parse error from empty response")
        errorDetails = parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No ErrorDetails exist on this path, so the metadata is set with null details.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // For example, code "TokenAlreadyExistsException" gets its own deserializer, while any other
    // code, including an unknown one, becomes a plain CloudFormationException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "TokenAlreadyExistsException" -> TokenAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
