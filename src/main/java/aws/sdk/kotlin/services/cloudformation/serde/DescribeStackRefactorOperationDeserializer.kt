/*
 * Turns the HTTP response of the DescribeStackRefactor call into either a
 * DescribeStackRefactorResponse or a thrown exception. deserialize sends any non-success status to
 * throwDescribeStackRefactorError, which never returns. On success,
 * deserializeDescribeStackRefactorOperationBody walks the XML body into the response builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackRefactorResponse
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorExecutionStatus
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorStatus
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

public class DescribeStackRefactorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackRefactorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackRefactorResponse {
        // throwDescribeStackRefactorError returns Nothing, so the code below runs only for
        // successful statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeStackRefactorError(context, call, payload)
        }
        val builder = DescribeStackRefactorResponse.Builder()
        // A null payload leaves every field unset, yet correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeStackRefactorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeStackRefactorError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload is reattached to the response, so a modeled exception deserializer handed
    // wrappedCall can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A null payload fails checkNotNull inside the try, so it ends in the same generic exception
    // as unparsable XML.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No error details exist on this path, so the metadata comes from the response alone.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only the StackRefactorNotFound code maps to a modeled exception. Any other code falls back
    // to a CloudFormationException that carries the parsed message.
    val modeledExceptionDeserializer = when (errorDetails.code) {
        "StackRefactorNotFound" -> StackRefactorNotFoundExceptionDeserializer()
        else -> null
    }

    val ex = modeledExceptionDeserializer?.deserialize(context, wrappedCall, payload) ?: CloudFormationException(errorDetails.message)
    // The parsed error details are attached whether the exception is modeled or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeStackRefactorOperationBody(builder: DescribeStackRefactorResponse.Builder, payload: ByteArray) {
    val rootTag = xmlTagReader(payload)
    // The loop reads the direct children of the tag that unwrapAwsQueryResponse returns for this
    // operation.
    val responseTag = rootTag.unwrapAwsQueryResponse("DescribeStackRefactor")
    while (true) {
        // The loop ends when nextTag yields null, meaning there are no more children.
        val t = responseTag.nextTag() ?: break
        // A repeated tag overwrites the earlier value. A tag that is not listed is ignored. An
        // enum value that fromValue rejects, or unreadable text, raises a DeserializationException
        // naming the expected shape.
        when (t.tagName) {
            "StatusReason" -> builder.statusReason = t.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackRefactorStatusReason`)", it) }
            "Status" -> builder.status = t.tryData()
                .mapCatching { StackRefactorStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackRefactorStatus`)", it) }
            "StackRefactorId" -> builder.stackRefactorId = t.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackRefactorId`)", it) }
            "Description" -> builder.description = t.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it) }
            "ExecutionStatusReason" -> builder.executionStatusReason = t.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ExecutionStatusReason`)", it) }
            "ExecutionStatus" -> builder.executionStatus = t.tryData()
                .mapCatching { StackRefactorExecutionStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackRefactorExecutionStatus`)", it) }
            "StackIds" -> builder.stackIds = t.deserializeStackIdsShape()
            else -> {}
        }
        // drop skips whatever the child still holds, so the next nextTag call starts at the
        // following sibling rather than inside this element.
        t.drop()
    }
}
