/*
 * Turns the HTTP response of a SetStackPolicy call into a SetStackPolicyResponse. A success status
 * yields an empty response from a fresh builder without reading the body. Any other status goes to
 * throwSetStackPolicyError, which reads the body, parses it as an XML error document and throws a
 * CloudFormationException that carries the parsed error metadata.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SetStackPolicyOperationDeserializer : HttpDeserialize<SetStackPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SetStackPolicyResponse {
        val builder = SetStackPolicyResponse.Builder()
        
        if(!call.response.status.isSuccess()) {
            // throwSetStackPolicyError returns Nothing, so for a non-success status control never
            // reaches the build below.
            throwSetStackPolicyError(context, call)
        }
        return builder
        .correctErrors()
        .build()
    }
}


private suspend fun throwSetStackPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // the copied call is not used further; metadata is taken from the wrapped response
    call.copy(response = wrappedResponse)
    
    // A null body or unparsable XML is rethrown as a CloudFormationException wrapping the cause,
    // with metadata from the response but no parsed error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    
    // Every error code, known or not, maps to the same generic CloudFormationException built from
    // the parsed message.
    val ex = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
