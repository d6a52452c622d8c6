/*
 * Turns the HTTP response of a StopStackSetOperation call into either a result or a thrown
 * exception. On a success status the body is never read and an empty response is built. Any other
 * status passes control to throwStopStackSetOperationError. That function reads the body, parses
 * the XML error, picks a typed exception by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.StopStackSetOperationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopStackSetOperationOperationDeserializer : HttpDeserialize<StopStackSetOperationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StopStackSetOperationResponse {
        val response = call.response
        // The error function returns Nothing, so a failed status always throws here and never
        // reaches the builder.
        if (!response.status.isSuccess()) throwStopStackSetOperationError(context, call)

        val builder = StopStackSetOperationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwStopStackSetOperationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once, and a copy of the call carrying those bytes is made. This
    // lets the code-specific deserializers below read the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload or any parse failure becomes a generic CloudFormationException. Its metadata
    // is set with null error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch(ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "OperationNotFoundException" goes to that exception's deserializer. An
    // unlisted code falls back to CloudFormationException with the parsed message.
    val ex = when (errorDetails.code) {
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationNotFoundException" -> OperationNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
