/*
 * Turns a ListGeneratedTemplates HTTP reply into a ListGeneratedTemplatesResponse or into a thrown
 * exception. deserialize routes non-2xx replies to throwListGeneratedTemplatesError. It feeds a
 * 2xx payload to deserializeListGeneratedTemplatesOperationBody, which unwraps the
 * `<ListGeneratedTemplatesResponse><ListGeneratedTemplatesResult>` envelope and fills NextToken
 * and Summaries on the builder. No error code is modeled here, so every error becomes a plain
 * CloudFormationException.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListGeneratedTemplatesResponse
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

class ListGeneratedTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<ListGeneratedTemplatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGeneratedTemplatesResponse {
        if (!call.response.status.isSuccess()) throwListGeneratedTemplatesError(context, call, payload)
        val builder = ListGeneratedTemplatesResponse.Builder()
        // With no payload neither member is set, and the built response has both unset.
        if (payload != null) deserializeListGeneratedTemplatesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListGeneratedTemplatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (err: Exception) {
        // The cause keeps the parse failure, and the metadata gets only the response, since no
        // error details exist.
        val ex = CloudFormationException("Failed to parse response as 'awsQuery' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // With only an else branch, any code, known or null, gives CloudFormationException with the
    // parsed message; the code reaches the caller only through the metadata set next.
    val exception = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListGeneratedTemplatesOperationBody(builder: ListGeneratedTemplatesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val resultWrapper = reader.unwrapAwsQueryResponse("ListGeneratedTemplates")
    loop@while (true) {
        // A null from nextTag marks the end of the result element's children.
        val tag = resultWrapper.nextTag() ?: break@loop
        when (tag.tagName) {
            "NextToken" -> {
                // A NextToken whose content cannot be read as text becomes a
                // DeserializationException that keeps the original failure as its cause.
                builder.nextToken = tag.tryData().getOrElse { cause -> throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NextToken`)", cause) }
            }
            "Summaries" -> {
                // The whole Summaries element goes to deserializeTemplateSummariesShape. Its
                // result replaces any earlier value, so a repeated Summaries tag keeps only the
                // last list.
                builder.summaries = deserializeTemplateSummariesShape(tag)
            }
            else -> {}
        }
        // drop runs after every child, read or not, so the next nextTag moves to a sibling instead
        // of into the child's content.
        tag.drop()
    }
}
