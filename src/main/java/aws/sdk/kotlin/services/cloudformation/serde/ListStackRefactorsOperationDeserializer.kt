/*
 * Turns a ListStackRefactors HTTP response into a ListStackRefactorsResponse, or throws a
 * CloudFormationException. deserialize checks the status first and hands failures to
 * throwListStackRefactorsError, which never returns, so the XML body parser runs only for success
 * statuses. The parser fills the builder that deserialize then finishes with correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorsResponse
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

class ListStackRefactorsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackRefactorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackRefactorsResponse {
    val response = call.response
    // throwListStackRefactorsError returns Nothing, so reaching the next line means the status was
    // a success.
    if (!response.status.isSuccess()) throwListStackRefactorsError(context,call,payload)

    val builder = ListStackRefactorsResponse.Builder()
    // A null payload is not an error here: every field stays unset, and the builder is still
    // corrected and built.
    if (payload != null) deserializeListStackRefactorsOperationBody(builder, payload)
    
    builder.correctErrors()
    return builder.build()
 }
}

internal fun throwListStackRefactorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises IllegalStateException, which the catch below turns into the same
        // parse-failure CloudFormationException as malformed XML.
        checkNotNull(payload)  { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The when has only an else branch, so every error code becomes a plain
    // CloudFormationException carrying the parsed message.
    val exception = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListStackRefactorsOperationBody(builder: ListStackRefactorsResponse.Builder, payload: ByteArray) {
        val tagReader = xmlTagReader(payload)
        val unwrapped = tagReader.unwrapAwsQueryResponse("ListStackRefactors")
        while (true) {
            // nextTag returns null after the last child, which ends the loop; tag names not listed
            // below are ignored.
            val el = unwrapped.nextTag() ?: break
            when (el.tagName) {
            "NextToken" -> builder.nextToken = el.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "StackRefactorSummaries" -> builder.stackRefactorSummaries = deserializeStackRefactorSummariesShape(el)
        }
            // Each element is dropped, matched or not, before the loop asks for the next tag.
            el.drop()
        }
    }
