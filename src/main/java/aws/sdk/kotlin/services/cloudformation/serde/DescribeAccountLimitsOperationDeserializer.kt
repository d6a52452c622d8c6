/*
 * Turns the HTTP response of the DescribeAccountLimits call into a response model or an exception.
 * The deserializer checks the status first; a failure goes to throwDescribeAccountLimitsError,
 * which parses the XML error document and throws a CloudFormationException carrying the response
 * and error metadata. On success, the body reader unwraps the operation's response element and
 * walks its child tags to fill accountLimits and nextToken before the builder is finished.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeAccountLimitsResponse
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

class DescribeAccountLimitsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountLimitsResponse {
        // The error function returns Nothing, so code below runs only for a success status.
        if (!call.response.status.isSuccess()) throwDescribeAccountLimitsError(context, call, payload)

        val builder = DescribeAccountLimitsResponse.Builder()
        // A null payload leaves both fields unset instead of failing.
        if (payload != null) deserializeDescribeAccountLimitsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeAccountLimitsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        // A null payload fails inside the try, so it ends up wrapped in the same parse-failure
        // exception as malformed XML.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(response, null)
        }
    }

    // No code has its own branch, so every error code, including an unknown one, becomes a generic
    // CloudFormationException with the parsed message.
    val ex = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeDescribeAccountLimitsOperationBody(builder: DescribeAccountLimitsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("DescribeAccountLimits")
    loop@ while (true) {
        // nextTag yields null once the unwrapped element has no more children, which ends the
        // loop.
        val curr = unwrapped.nextTag() ?: break@loop
        when (curr.tagName) {
            "AccountLimits" -> builder.accountLimits = deserializeAccountLimitListShape(curr)
            "NextToken" -> builder.nextToken = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
        }
        // Dropping each tag, matched or not, skips its remaining content so unrecognised tags are
        // ignored and the next nextTag call starts at the following sibling.
        curr.drop()
    }
}
