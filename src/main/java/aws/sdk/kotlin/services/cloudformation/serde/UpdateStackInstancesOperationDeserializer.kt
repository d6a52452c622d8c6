/*
 * Turns an UpdateStackInstances HTTP response into either an UpdateStackInstancesResponse or a
 * thrown exception. A non-success status goes to throwUpdateStackInstancesError, which parses the
 * XML error body and maps its code to a specific exception deserializer. Otherwise the XML body is
 * read tag by tag into a response builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.UpdateStackInstancesResponse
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

class UpdateStackInstancesOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStackInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStackInstancesResponse {
        val response = call.response
        // throwUpdateStackInstancesError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwUpdateStackInstancesError(context, call, payload)
        }

        val builder = UpdateStackInstancesResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) deserializeUpdateStackInstancesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateStackInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with a response wrapped around the already-read payload bytes, so the
    // exception deserializers and the metadata step work from that payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An absent body counts as a parse failure and takes the catch path.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic CloudFormationException that keeps the cause and has
        // no parsed error details.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A known error code selects its matching deserializer, and any other code falls back to a
    // CloudFormationException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationIdAlreadyExistsException" -> OperationIdAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationInProgressException" -> OperationInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StaleRequestException" -> StaleRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached just before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateStackInstancesOperationBody(builder: UpdateStackInstancesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload).unwrapAwsQueryResponse("UpdateStackInstances")
    while (true) {
        // nextTag returns null when no tags remain, which ends the loop, and any tag other than
        // OperationId is ignored.
        val curr = reader.nextTag() ?: break
        // OperationId text that cannot be read as data raises a deserialization error with the
        // given message.
        when (curr.tagName) {
            "OperationId" -> builder.operationId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ClientRequestToken`)" }
        }
        // drop skips the rest of the current tag, so the next nextTag call moves on to its sibling
        // instead of reading inside it.
        curr.drop()
    }
}
