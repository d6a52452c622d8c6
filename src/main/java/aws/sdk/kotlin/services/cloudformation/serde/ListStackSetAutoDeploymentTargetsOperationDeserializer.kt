/*
 * Reads the HTTP reply of ListStackSetAutoDeploymentTargets back into a response object.
 * deserialize first checks the status. A failure goes to the error function, which parses the XML
 * error body, picks an exception by its code, attaches error metadata and throws. On success, the
 * body function walks the XML members of the unwrapped operation result and fills the builder.
 * After that, correctErrors runs and the response is built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetAutoDeploymentTargetsResponse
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

class ListStackSetAutoDeploymentTargetsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetAutoDeploymentTargetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetAutoDeploymentTargetsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so the code below runs only when isSuccess
            // holds.
            throwListStackSetAutoDeploymentTargetsError(context, call, payload)
        }
        val builder = ListStackSetAutoDeploymentTargetsResponse.Builder()

        // A null payload leaves every field unset on the builder rather than failing.
        if (payload != null) {
            deserializeListStackSetAutoDeploymentTargetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListStackSetAutoDeploymentTargetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The specific exception deserializer and the metadata both get this copy of the call, whose
    // response holds the payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here. Like any other parse error, it is rethrown as a generic
        // CloudFormationException that still carries the response metadata.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only StackSetNotFoundException gets its own type. Any other code yields a
    // CloudFormationException built from the parsed message.
    val ex = when (errorDetails.code) {
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListStackSetAutoDeploymentTargetsOperationBody(builder: ListStackSetAutoDeploymentTargetsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("ListStackSetAutoDeploymentTargets")

    while (true) {
        // nextTag returns null once the unwrapped result has no more members, which ends the loop.
        // Tag names not matched below are ignored.
        val memberTag = unwrapped.nextTag() ?: break
        when (memberTag.tagName) {
            "NextToken" -> {
                // A NextToken tag with no text raises a deserialization error with this message. A
                // repeated NextToken tag overwrites the earlier value.
                builder.nextToken = memberTag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            }
            "Summaries" -> {
                builder.summaries = deserializeStackSetAutoDeploymentTargetSummariesShape(memberTag)
            }
        }
        // Each tag is dropped, handled or not, which discards what is left of it so the next
        // nextTag call reads a sibling member.
        memberTag.drop()
    }
}
