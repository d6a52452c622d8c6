/*
 * Turns a DescribeStackResource HTTP response into a response object or an exception. deserialize
 * sends any non-success status to throwDescribeStackResourceError, which never returns. Otherwise
 * deserializeDescribeStackResourceOperationBody reads the XML body into the builder before
 * correctErrors and build. Errors are always raised as the generic CloudFormationException,
 * whether the error body parses or not.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeStackResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackResourceResponse {
        if (!call.response.status.isSuccess()) throwDescribeStackResourceError(context, call, payload)

        val builder = DescribeStackResourceResponse.Builder()

        // With no payload the builder is built with stackResourceDetail unset.
        if (payload != null)
            deserializeDescribeStackResourceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeStackResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // create a copy of the response including the payload for the source
    val responseWithPayload = call.response.withPayload(payload)
    // create a copy of the call with response payload
    val callWithPayload = call.copy(response = responseWithPayload)
    // extract error details from payload
    val errorDetails = try {
        // A null payload throws inside the try, so it is caught below and reported the same way as
        // a body that fails to parse.
        when (payload) {
            null -> throw IllegalStateException("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (err: Exception) {
        // The original failure is kept as the cause, and null details mean only the response goes
        // into the metadata.
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", err)
        exception.setAseErrorMetadata(callWithPayload.response, null)
        throw exception
    }
    // Every parsed error, whatever its code, becomes this generic exception carrying the message
    // from the body.
    val parsedException = CloudFormationException(errorDetails.message)
    parsedException.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw parsedException
}
internal fun deserializeDescribeStackResourceOperationBody(builder: DescribeStackResourceResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Reading goes through unwrapAwsQueryResponse with the operation name, and only the children
    // of the reader it returns are visited.
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeStackResource")
    // Children other than StackResourceDetail are ignored, and drop after each one moves the
    // reader on to the next sibling.
    loop@while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "StackResourceDetail" -> builder.stackResourceDetail = deserializeStackResourceDetailDocument(curr)
        }
        curr.drop()
    }
}
