/*
 * Turns the HTTP response of a DescribeStackSetOperation call into either a response object or a
 * thrown exception. The deserializer checks the status first, and any non-success status goes to
 * the error function. That function parses the XML error body, picks an exception by its error
 * code and attaches error metadata before throwing. On success, the body function unwraps the
 * awsQuery result wrapper and reads the StackSetOperation element into the builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetOperationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeStackSetOperationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackSetOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackSetOperationResponse {
        // A failed status never falls through to the builder code, because the error function's
        // return type is Nothing.
        if (!call.response.status.isSuccess()) {
            throwDescribeStackSetOperationError(context, call, payload)
        }

        val builder = DescribeStackSetOperationResponse.Builder()
        // A null payload skips parsing entirely, so the response is built from an empty builder.
        payload?.let { deserializeDescribeStackSetOperationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeStackSetOperationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read, so they are put back on a copied response and call for the
    // member deserializers and the metadata step to read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body becomes an IllegalStateException here and is then wrapped like any other
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Only the two modeled codes get their own exception types; any other code, such as
    // "Throttling", yields a generic CloudFormationException with the parsed message.
    val ex = when (errorDetails.code) {
        "OperationNotFoundException" -> OperationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    // This path passes the parsed error details, unlike the parse-failure path above, which passes
    // null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeStackSetOperationOperationBody(builder: DescribeStackSetOperationResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val iter = unwrapAwsQueryResponse(reader, "DescribeStackSetOperation")

    while (true) {
        // nextTag returns null once the wrapper's child elements are used up, which ends the loop.
        val curr = iter.nextTag() ?: break

        when (curr.tagName) {
            "StackSetOperation" -> builder.stackSetOperation = deserializeStackSetOperationDocument(curr)
        }

        // Dropping each tag, unread ones included, moves the reader past it so that the next
        // nextTag call starts at the sibling element.
        curr.drop()
    }
}
