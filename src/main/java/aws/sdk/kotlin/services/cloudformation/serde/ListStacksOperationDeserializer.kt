/*
 * Turns the HTTP result of a ListStacks call into a ListStacksResponse or a thrown
 * CloudFormationException. A non-success status goes to throwListStacksError, which never returns.
 * Otherwise any XML body is walked tag by tag into a builder, and the builder is built whether or
 * not a body arrived.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStacksResponse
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

class ListStacksOperationDeserializer : HttpDeserializer.NonStreaming<ListStacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStacksResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListStacksError(context, call, payload)
        val builder = ListStacksResponse.Builder()
        if (payload != null) { 
            deserializeListStacksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStacksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // checkNotNull throws inside the try, so a missing payload surfaces as the same
        // parse-failure exception, with the IllegalStateException as its cause.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No error details could be parsed, so null is passed, and the response given is the one
        // wrapped with the payload.
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // ListStacks models no errors of its own.
    val ex = CloudFormationException(errorDetails.message)
    // The error code is never inspected, so every failure becomes the generic exception with the
    // parsed details attached.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStacksOperationBody(builder: ListStacksResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("ListStacks")
    while (true) {
        // A null tag means the unwrapped element has no more children, so break leaves the loop
        // and the function returns.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "NextToken" -> builder.nextToken = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "StackSummaries" -> builder.stackSummaries = deserializeStackSummariesShape(curr)
        }
        // Unmatched tag names fall through the when and are only dropped, so unknown elements are
        // skipped.
        curr.drop()
    }
}
