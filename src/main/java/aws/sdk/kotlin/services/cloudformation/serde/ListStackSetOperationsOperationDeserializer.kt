/*
 * Turns an HTTP response for ListStackSetOperations into either a response object or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwListStackSetOperationsError, which parses the XML error body and picks an exception type
 * from the error code. A success status has its body tags read into a builder, which is then
 * built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ListStackSetOperationsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetOperationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetOperationsResponse {
        // The error function returns Nothing, so everything below runs only for a success status.
        if (!call.response.status.isSuccess()) throwListStackSetOperationsError(context, call, payload)
        val builder = ListStackSetOperationsResponse.Builder()
        if (payload != null) deserializeListStackSetOperationsOperationBody(builder, payload)
        // This runs whether or not a body was read, so a null payload still produces a built
        // response.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStackSetOperationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        // A null payload fails here with an exception that the catch below turns into a
        // parse-failure CloudFormationException.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the original cause is kept and the metadata is
        // attached with null error details.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only "StackSetNotFoundException" gets its own type; any other code, including a missing one,
    // becomes a generic CloudFormationException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    // The wrapped response is attached because it still holds the payload bytes that were already
    // read.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStackSetOperationsOperationBody(builder: ListStackSetOperationsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // This strips the awsQuery envelope for this action, so the iterator yields the result's child
    // tags.
    val iter = root.unwrapAwsQueryResponse("ListStackSetOperations")
    while (true) {
        val curr = iter.nextTag() ?: break
        // Tags other than NextToken and Summaries are ignored.
        when(curr.tagName) {
            "NextToken" -> builder.nextToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NextToken`)", it) }
            "Summaries" -> builder.summaries = deserializeStackSetOperationSummariesShape(curr)
        }
        // Dropping the rest of each tag, including ones already read, makes the next nextTag call
        // land on the following sibling.
        curr.drop()
    }
}
