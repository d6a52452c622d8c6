/*
 * Converts the HTTP result of a ListHookResults call into either a ListHookResultsResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwListHookResultsError, which never returns. A success passes the XML payload, if there is
 * one, to deserializeListHookResultsOperationBody. That function unwraps the awsQuery result
 * element and fills the builder tag by tag, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListHookResultsResponse
import aws.sdk.kotlin.services.cloudformation.model.ListHookResultsTargetType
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

public class ListHookResultsOperationDeserializer : HttpDeserializer.NonStreaming<ListHookResultsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListHookResultsResponse {
        if (!call.response.status.isSuccess()) {
            throwListHookResultsError(context, call, payload)
        }

        val builder = ListHookResultsResponse.Builder()
        if (payload != null) {
            deserializeListHookResultsOperationBody(builder, payload)
        }
        // This runs whether or not a payload was present, so a success with a null body still
        // reaches build after correction.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListHookResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping lets the exception's response still carry the payload bytes that have already been
    // read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload or unparsable XML becomes a generic CloudFormationException that carries
    // metadata but no parsed error details. It is thrown at once.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (err: Exception) {
        val ex = CloudFormationException("Failed to parse response as 'awsQuery' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // The code "HookResultNotFound" maps to its dedicated exception, built by its own deserializer
    // from the same payload. Any other code becomes a generic exception with the parsed message.
    val exception = when (errorDetails.code) {
        "HookResultNotFound" -> HookResultNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListHookResultsOperationBody(builder: ListHookResultsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // Iteration covers only the children of the ListHookResults result element.
    val resultWrapper = reader.unwrapAwsQueryResponse("ListHookResults")
    loop@while (true) {
        // nextTag returns null once the wrapper has no more children, which ends the loop.
        val tag = resultWrapper.nextTag() ?: break@loop
        when (tag.tagName) {
            "HookResults" -> {
                builder.hookResults = deserializeHookResultSummariesShape(tag)
            }
            "NextToken" -> {
                // A failure to read the tag's text is rethrown as a DeserializationException
                // naming the expected shape.
                builder.nextToken = tag.tryData().getOrElse { cause -> throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NextToken`)", cause) }
            }
            "TargetId" -> {
                builder.targetId = tag.tryData().getOrElse { cause -> throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookResultId`)", cause) }
            }
            "TargetType" -> {
                // Text is read and then mapped to the enum. A failure in either step is wrapped
                // the same way.
                builder.targetType = tag.tryData().mapCatching { ListHookResultsTargetType.fromValue(it) }.getOrElse { cause -> throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ListHookResultsTargetType`)", cause) }
            }
            else -> {}
        }
        // Dropping skips whatever is left of the current tag, including unrecognized tags from the
        // else branch, so the next nextTag lands on a sibling.
        tag.drop()
    }
}
