/*
 * Handles the HTTP reply to DeleteChangeSet: a success status yields an empty
 * DeleteChangeSetResponse, and any other status goes to throwDeleteChangeSetError, which throws on
 * every path. The error path wraps the response with its payload, parses the XML error details,
 * maps the code to an exception and attaches metadata from the wrapped response.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DeleteChangeSetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteChangeSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteChangeSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteChangeSetResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteChangeSetError(context, call, payload)

        val builder = DeleteChangeSetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteChangeSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // A missing payload or an unparsable body gives a generic exception that keeps the cause
        // and has null error details.
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only the code InvalidChangeSetStatus maps to a specific exception; any other code becomes a
    // CloudFormationException with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidChangeSetStatus" -> InvalidChangeSetStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
