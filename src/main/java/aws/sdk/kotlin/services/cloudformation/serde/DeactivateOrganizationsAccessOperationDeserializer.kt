/*
 * Turns the HTTP reply to a DeactivateOrganizationsAccess call into either an empty response
 * object or a thrown exception. deserialize checks the status first, and any non-success status
 * goes to throwDeactivateOrganizationsAccessError. That function is typed Nothing and never
 * returns, so the builder code runs only on success. The error path parses the XML error payload,
 * picks an exception type by error code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DeactivateOrganizationsAccessResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateOrganizationsAccessOperationDeserializer : HttpDeserializer.NonStreaming<DeactivateOrganizationsAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeactivateOrganizationsAccessResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeactivateOrganizationsAccessError(context, call, payload)

        // No part of the payload is read on success, and the response comes from a fresh builder.
        val builder = DeactivateOrganizationsAccessResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

@PublishedApi
internal fun throwDeactivateOrganizationsAccessError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and lands in the catch below like a parse failure, with no
        // error details in the metadata.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch(ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, errorDetails = null) }
    }
    // Codes other than the two listed fall back to a generic CloudFormationException that carries
    // only the parsed message.
    val err =  when (errorDetails.code) {
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotFoundException" -> OperationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> CloudFormationException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
