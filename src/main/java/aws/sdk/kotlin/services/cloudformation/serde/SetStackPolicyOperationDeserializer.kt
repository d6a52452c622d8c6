/*
 * Turns the HTTP result of a SetStackPolicy call into either a response or an exception. On
 * success an empty SetStackPolicyResponse is built without reading the body. On failure
 * throwSetStackPolicyError parses the body as an XML error and throws a CloudFormationException
 * carrying the service error metadata.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SetStackPolicyOperationDeserializer : HttpDeserializer.NonStreaming<SetStackPolicyResponse> {

    @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetStackPolicyResponse {
        val response = call.response
        // throwSetStackPolicyError returns Nothing, so execution continues past this line only for
        // successful statuses.
        if (!response.status.isSuccess()) throwSetStackPolicyError(context, call, payload)

        val builder = SetStackPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

@Suppress("UNUSED_PARAMETER")
private fun throwSetStackPolicyError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to the response so the error metadata can reflect the
    // body.
    val wrappedResponse = originalCall.response.withPayload(payload)
    val call = originalCall.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes error() throw here, and the catch below reports it as a parse
        // failure whose metadata has no parsed details.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val ex = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        ex.setAseErrorMetadata(call.response, null)
        throw ex
    }

    // No error code has its own branch, so every code ends up as a generic CloudFormationException
    // with the parsed message.
    when (errorDetails.code) {
        else -> {
            val ex = CloudFormationException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
