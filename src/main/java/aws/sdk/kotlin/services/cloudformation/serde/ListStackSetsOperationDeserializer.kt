/*
 * Turns the HTTP result of a ListStackSets call into a ListStackSetsResponse or a thrown
 * CloudFormationException. deserialize checks the status first and hands any non-success call to
 * throwListStackSetsError, which never returns. Otherwise deserializeListStackSetsOperationBody
 * reads the XML body, when there is one, into a builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetsResponse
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

class ListStackSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetsResponse {
        val response = call.response
        // throwListStackSetsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListStackSetsError(context, call, payload)
        val builder = ListStackSetsResponse.Builder()
        if (payload != null) { 
            deserializeListStackSetsOperationBody(builder, payload)
        }
        // This runs even when payload is null, so a success with no body still yields a response
        // built from an untouched builder.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStackSetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // A null payload throws here inside the try, so it is reported through the same wrapped
        // parse-failure exception as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // No modeled error codes for this operation; every code maps to the generic service exception
    val err = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    // Attaches the payload-wrapped response and the parsed error details to the exception before
    // it is thrown.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeListStackSetsOperationBody(builder: ListStackSetsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("ListStackSets")
    while (true) {
        // nextTag gives null once the unwrapped element has no more children, and that return ends
        // the parse.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "NextToken" -> builder.nextToken = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "Summaries" -> builder.summaries = deserializeStackSetSummariesShape(curr)
        }
        // Each child is dropped, including names the when does not match, so its unread content is
        // discarded and the next nextTag moves on to a sibling.
        curr.drop()
    }
}
