/*
 * Turns the HTTP response of DescribeStackSet into a `DescribeStackSetResponse`, or throws. On
 * success it reads the `StackSet` element from the unwrapped XML body into a builder. On failure
 * it parses the XML error body and picks the exception type by error code. A missing or unparsable
 * error body becomes a generic `CloudFormationException` that carries response metadata but no
 * error details.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeStackSetOperationDeserializer: HttpDeserializer.NonStreaming<DescribeStackSetResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackSetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            return throwDescribeStackSetError(context, call, payload)
        } else {
            val builder = DescribeStackSetResponse.Builder()
            if (payload != null) {
                deserializeDescribeStackSetOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }

}

internal fun throwDescribeStackSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // `checkNotNull` throws `IllegalStateException` inside the `try`, so an empty error
        // response is handled like a parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The code `StackSetNotFoundException` gets its own deserializer, built from the call copy and
    // the original payload. Any other code, including an unknown one, falls back to a
    // `CloudFormationException` with the parsed message.
    val ex = when (errorDetails.code) {
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    // Metadata is attached after the choice is made, so both branches carry the parsed error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeStackSetOperationBody(builder: DescribeStackSetResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val iter = unwrapAwsQueryResponse(reader, "DescribeStackSet")

    // This walks the children of the unwrapped result until the reader runs out. Only `StackSet`
    // is read, and if it repeats, the last value wins.
    while (true) {
        val curr = iter.nextTag() ?: break

        when (curr.tagName) {
            "StackSet" -> builder.stackSet = deserializeStackSetDocument(curr)
        }

        // Dropping each tag, whether it was read or not, keeps the reader moving to the next
        // sibling.
        curr.drop()
    }
}
