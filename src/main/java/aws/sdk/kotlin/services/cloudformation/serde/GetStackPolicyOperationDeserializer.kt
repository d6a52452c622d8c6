/*
 * Turns the HTTP response of a GetStackPolicy call into a GetStackPolicyResponse, or throws a
 * CloudFormationException. deserialize checks the status first. A non-success status goes to
 * throwGetStackPolicyError, which returns Nothing, so the body is parsed only for successful
 * responses. For those, the XML payload is read with an xmlTagReader and unwrapped by operation
 * name, and its StackPolicyBody tag is copied into the builder that deserialize then builds.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyResponse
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

public class GetStackPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetStackPolicyResponse> {
    /**
     * Deserialize the given [payload] and return the correct [GetStackPolicyResponse] instance
     *
     * @param context The execution context of this API call
     * @param call The [HttpCall] representing the request/response exchange for this API call
     * @param payload Response payload as a byte array
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStackPolicyResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwGetStackPolicyError(context, call, payload)
        }
    
        val builder = GetStackPolicyResponse.Builder()

        // A null payload skips parsing entirely, so the response is built from a builder with no
        // fields set.
        if (payload != null) {
            deserializeGetStackPolicyOperationBody(builder, payload)
        }

        // correctErrors runs after any body fields are set and before build.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetStackPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both error paths below attach metadata taken from this wrapped response rather than from the
    // bare call response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes checkNotNull throw, and the catch turns that into a
        // CloudFormationException with it as the cause, the same as an unparseable error body.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // No error code is matched here, so every parsed error surfaces as a plain
    // CloudFormationException carrying the parsed message.
    val ex = CloudFormationException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetStackPolicyOperationBody(builder: GetStackPolicyResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("GetStackPolicy")

    // Reads child tags until nextTag returns null; any tag other than StackPolicyBody is ignored.
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        // When StackPolicyBody holds no readable data, getOrDeserializeErr fails with the quoted
        // message.
        when (curr.tagName) {
            "StackPolicyBody" -> builder.stackPolicyBody = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackPolicyBody`)" }
        }
        // Every tag is dropped after it is handled, whether matched or not, before the next
        // nextTag call.
        curr.drop()
    }
}
