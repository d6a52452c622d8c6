/*
 * Maps the HTTP reply to a DeactivateType call onto a DeactivateTypeResponse or a thrown
 * exception. On a success status an empty response is built. Otherwise throwDeactivateTypeError
 * runs, and since it is typed Nothing it never returns. That function wraps the response with its
 * payload, parses the XML error body, chooses an exception by its code and records the error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DeactivateTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeactivateTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeactivateTypeResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeactivateTypeError(context, call, payload)

        val builder = DeactivateTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

@PublishedApi
internal fun throwDeactivateTypeError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch(ex: Exception) {
        // Both a null payload and a parse failure end here, throwing a generic exception with the
        // cause attached and metadata set without error details.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, errorDetails = null) }
    }
    // For example, code TypeNotFoundException goes to its own deserializer, while an unknown code
    // gives a CloudFormationException holding just the message.
    val err =  when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TypeNotFoundException" -> TypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> CloudFormationException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
