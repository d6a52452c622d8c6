/*
 * Turns a DescribeStackResourceDrifts HTTP response into a response object or a thrown exception.
 * deserialize first checks the status, and any non-success goes to
 * throwDescribeStackResourceDriftsError, which never returns, so the builder code runs only on
 * success. A success body is read as XML by deserializeDescribeStackResourceDriftsOperationBody,
 * which fills the builder tag by tag. The builder is built even when there is no payload.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceDriftsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class DescribeStackResourceDriftsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackResourceDriftsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackResourceDriftsResponse {
        if (!call.response.status.isSuccess()) throwDescribeStackResourceDriftsError(context, call, payload)

        val builder = DescribeStackResourceDriftsResponse.Builder()

        // A null payload leaves every builder field unset, yet correctErrors and build still run.
        if (payload != null)
            deserializeDescribeStackResourceDriftsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun  throwDescribeStackResourceDriftsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes were already read into payload, so they are attached back onto a copy of the
    // response for the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details: ErrorDetails = try {
        // A missing body goes down the same catch path as an unparsable one, giving the generic
        // parse-failure exception with the cause kept.
        if (payload == null) error("unable to parse error from empty response")

        parseRestXmlErrorResponse(payload)
    } catch(ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed details exist on this path, so only the response is recorded as metadata.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val exception = when (details.code) {
        // no modeled errors, so always the generic service exception
        else -> CloudFormationException(details.message)
    }

    // On this path the parsed details are passed along with the response, unlike the parse-failure
    // path above.
    setAseErrorMetadata(exception, wrappedResponse, details)
    throw exception
}

internal fun deserializeDescribeStackResourceDriftsOperationBody(builder: DescribeStackResourceDriftsResponse.Builder, payload: ByteArray) {
    // Top level "shape" for this document
    val payloadDeserializer = payload.xmlTagReader()
    val deserializer = unwrapAwsQueryResponse(payloadDeserializer, "DescribeStackResourceDrifts")

    // Only direct children of the unwrapped result are visited, and a tag that matches neither
    // name is skipped.
    loop@while (true) {
        val curr = deserializer.nextTag() ?: break@loop
        // NextToken text that cannot be read as data fails the whole call with a
        // DeserializationException carrying the cause, while StackResourceDrifts is handed to its
        // own shape reader.
        when(curr.tagName) {
            "NextToken" -> builder.nextToken = curr.tryData().getOrElse{ throw DeserializationException( "expected (string: `com.amazonaws.cloudformation#NextToken`)", it) }
            "StackResourceDrifts" -> builder.stackResourceDrifts = deserializeStackResourceDriftsShape(curr)
        }
        // drop is called on every child, matched or not, so the next nextTag moves on to the
        // following sibling.
        curr.drop()
    }
}
