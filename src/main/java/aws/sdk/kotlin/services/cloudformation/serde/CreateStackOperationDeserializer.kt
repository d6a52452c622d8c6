/*
 * Turns the HTTP response of a CreateStack call into either a CreateStackResponse or a thrown
 * exception. On a non-success status, deserialize hands off to throwCreateStackError. That
 * function parses the XML error body, picks an exception deserializer by error code, attaches
 * error metadata and throws. On success, the body is read tag by tag, from the reader that
 * unwrapAwsQueryResponse returns, into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.CreateStackResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

public class CreateStackOperationDeserializer : HttpDeserializer.NonStreaming<CreateStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStackResponse {
        // throwCreateStackError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateStackError(context, call, payload)
        }
        val builder = CreateStackResponse.Builder()
        // A null payload yields a response with no fields set from the body.
        if (payload != null) {
            deserializeCreateStackOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateStackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around the already-read payload so each per-code deserializer and the
    // metadata step get the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails
    try {
        // An absent payload is raised here so it takes the same path as a parse failure and gets
        // null error details.
        if (payload == null) error("unable to parse error from empty response")
        errorDetails = parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Unmatched codes fall back to a generic CloudFormationException with the parsed message.
    val ex = when (errorDetails.code) {
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientCapabilitiesException" -> InsufficientCapabilitiesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TokenAlreadyExistsException" -> TokenAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateStackOperationBody(builder: CreateStackResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "CreateStack")
    while (true) {
        // The loop ends when nextTag returns null, and tags other than StackId are ignored.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "StackId" -> builder.stackId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
        }
        // drop runs for every tag, matched or not, before the next nextTag.
        curr.drop()
    }
}
