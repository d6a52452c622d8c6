/*
 * Handles responses for ListStackSetOperationResults. A success status leads to a builder filled
 * from the body, reading NextToken and the Summaries list. Any other status goes to the throw
 * function, which parses error details and picks the exception by code. Two codes are handed to
 * their own deserializers along with the reattached call and the same payload, so the body is read
 * a second time for their fields. Every other code raises the base CloudFormationException.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsResponse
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

class ListStackSetOperationResultsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetOperationResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetOperationResultsResponse {
        // The throw function returns Nothing, so for a failing status nothing below runs.
        if (!call.response.status.isSuccess()) throwListStackSetOperationResultsError(context, call, payload)
        val builder = ListStackSetOperationResultsResponse.Builder()
        // With a null body on success, the builder keeps its defaults and the response has neither
        // a token nor summaries.
        if (payload != null) deserializeListStackSetOperationResultsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStackSetOperationResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response; the specific error deserializers below read
    // wrappedCall, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body yields a null payload; the check routes that to the parse-failure path,
        // which throws with no error details attached.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The original parse failure becomes the cause, so the reason parsing failed is kept on
        // the thrown exception.
        val error = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        error.setAseErrorMetadata(wrappedResponse, null)
        throw error
    }

    when {
        // Codes match exactly and case-sensitively; a missing code falls through to the generic
        // exception.
        errorDetails.code == "OperationNotFoundException" -> {
            // Each specific exception is built from the payload and then given the same response
            // and error details as the generic branch, so all three branches carry matching
            // metadata.
            val error = OperationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
        errorDetails.code == "StackSetNotFoundException" -> {
            val error = StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
        else -> {
            // Unrecognised codes still surface the server's message on the base service exception.
            val error = CloudFormationException(errorDetails.message)
            error.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw error
        }
    }
}

internal fun deserializeListStackSetOperationResultsOperationBody(builder: ListStackSetOperationResultsResponse.Builder, payload: ByteArray) {
    // Parsing begins inside the element unwrapped for this operation name, so the loop sees that
    // element's children. Unknown children are dropped without error.
    val reader = xmlTagReader(payload).unwrapAwsQueryResponse("ListStackSetOperationResults")
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "NextToken" -> builder.nextToken = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "Summaries" -> builder.summaries = deserializeStackSetOperationResultSummariesShape(curr)
        }
        curr.drop()
    }
}
