/*
 * Converts a ListStackResources HTTP response into a ListStackResourcesResponse, or throws a
 * CloudFormationException. deserialize sends any non-success status to
 * throwListStackResourcesError, which always throws. Otherwise it fills a builder from the XML
 * payload, when one exists, and then corrects and builds it. The two helpers are private, so only
 * this file's deserializer calls them.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackResourcesResponse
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

class ListStackResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListStackResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackResourcesResponse {
    val response = call.response
    if (!response.status.isSuccess()) throwListStackResourcesError(context,call,payload)

    val builder = ListStackResourcesResponse.Builder()
    if (payload != null) deserializeListStackResourcesOperationBody(builder, payload)
    
    builder.correctErrors()
    return builder.build()
 }
}

private fun throwListStackResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response, and this wrapped response is what the
    // error metadata is set from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing body fails here and is reported through the parse-failure exception below.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The original parse exception is kept as the cause, and metadata is set with null error
        // details because none could be read.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only an else branch exists, so every code maps to a generic CloudFormationException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListStackResourcesOperationBody(builder: ListStackResourcesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // Member tags are read from inside the reader returned for the ListStackResources operation
    // name, not from the document root.
    val unwrapped = reader.unwrapAwsQueryResponse("ListStackResources")

    while (true) {
        // A null from nextTag marks the end of the children, and unrecognised tag names fall
        // through the when untouched.
        val memberTag = unwrapped.nextTag() ?: break
        when (memberTag.tagName) {
            "NextToken" -> {
                builder.nextToken = memberTag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            }
            "StackResourceSummaries" -> {
                // The summaries element is handed whole to deserializeStackResourceSummariesShape,
                // which builds the list from it.
                builder.stackResourceSummaries = deserializeStackResourceSummariesShape(memberTag)
            }
        }
        // Dropping every member tag, including ones that were not matched, comes before the next
        // nextTag call.
        memberTag.drop()
    }
}
