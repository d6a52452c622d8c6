/*
 * Reads the result of ListStackRefactorActions from an XML response. deserialize sends any
 * non-success status to the throw function, which returns Nothing and so ends the call; otherwise
 * it fills a response builder from the body. The throw function parses error details from the
 * payload and raises the base CloudFormationException whatever the code is. The body function
 * reads NextToken and the refactor action list from the element unwrapped for this operation.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorActionsResponse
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

class ListStackRefactorActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackRefactorActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackRefactorActionsResponse {
        if (!call.response.status.isSuccess()) throwListStackRefactorActionsError(context, call, payload)
        val builder = ListStackRefactorActionsResponse.Builder()
        // A success with no body still returns a response, with nextToken and stackRefactorActions
        // left unset.
        if (payload != null) deserializeListStackRefactorActionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListStackRefactorActionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure, including a null payload caught by checkNotNull, raises the base
        // exception with the cause attached and null error details in its metadata.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The operation has no modeled errors of its own.
    val exception = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListStackRefactorActionsOperationBody(builder: ListStackRefactorActionsResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ListStackRefactorActions")
    while (true) {
        val el = unwrapped.nextTag() ?: break
        // Tags other than NextToken and StackRefactorActions match no branch and are only dropped.
        // A repeated tag overwrites the earlier value.
        when (el.tagName) {
            "NextToken" -> builder.nextToken = el.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "StackRefactorActions" -> builder.stackRefactorActions = deserializeStackRefactorActionsShape(el)
        }
        el.drop()
    }
}
