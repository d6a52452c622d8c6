/*
 * Turns the HTTP result of an UpdateTerminationProtection call into an
 * UpdateTerminationProtectionResponse, or throws a CloudFormationException. deserialize checks the
 * status first. A failing status goes to throwUpdateTerminationProtectionError, which parses the
 * XML error body and attaches error metadata. A successful body is read tag by tag into a builder
 * by deserializeUpdateTerminationProtectionOperationBody. Nothing is shared between calls.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.UpdateTerminationProtectionResponse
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

public class UpdateTerminationProtectionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTerminationProtectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTerminationProtectionResponse {
        // The error helper returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUpdateTerminationProtectionError(context, call, payload)

        val builder = UpdateTerminationProtectionResponse.Builder()
        // A null payload leaves stackId unset instead of failing.
        if (payload != null) deserializeUpdateTerminationProtectionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateTerminationProtectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw inside the try, so the catch turns it into a
        // CloudFormationException with HTTP metadata but no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // No code has its own exception type here, so every error code becomes a plain
    // CloudFormationException carrying the parsed message.
    val ex: CloudFormationException = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateTerminationProtectionOperationBody(builder: UpdateTerminationProtectionResponse.Builder, payload: ByteArray) {
    val rootTag = xmlTagReader(payload)
    val tag = rootTag.unwrapAwsQueryResponse("UpdateTerminationProtection")
    tagLoop@ while (true) {
        // A null from nextTag means the children of the unwrapped result element are exhausted.
        val tag0 = tag.nextTag() ?: break@tagLoop
        when (tag0.tagName) {
            "StackId" -> builder.stackId = tag0.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackId`)", it) }
        }
        // Every child, matched or not, is dropped before the next nextTag call, so unknown
        // elements are passed over.
        tag0.drop()
    }
}
