/*
 * Turns the HTTP response of the DescribeOrganizationsAccess call into a response object or a
 * thrown exception. On success the body is read as an awsQuery XML envelope and only its Status
 * tag is kept. On failure the error code in the payload picks a specific exception deserializer,
 * and the generic CloudFormationException is the fallback.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeOrganizationsAccessResponse
import aws.sdk.kotlin.services.cloudformation.model.OrganizationStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeOrganizationsAccessOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationsAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationsAccessResponse {
        // The throw function returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDescribeOrganizationsAccessError(context, call, payload)

        val builder = DescribeOrganizationsAccessResponse.Builder()
        // A null payload skips the body step. The response is then built from defaults after
        // correctErrors().
        payload?.let { deserializeDescribeOrganizationsAccessOperationBody(builder, it) }
        // correctErrors runs whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The response is rewrapped around the payload that was already read, so that the error
 * deserializers and the metadata step can read it again.
 */
internal fun throwDescribeOrganizationsAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises inside the try, so it ends up as the same parse-failure
        // CloudFormationException as malformed XML.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed details exist at this point, so the metadata gets null for them.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For example, code "OperationNotFoundException" goes to its own deserializer, while an
    // unlisted code such as "Throttling" becomes a plain CloudFormationException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotFoundException" -> OperationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeOrganizationsAccessOperationBody(builder: DescribeOrganizationsAccessResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // Steps into the result element of the awsQuery envelope for this action, so the loop sees
    // only the result's child tags.
    val reader0 = reader.unwrapAwsQueryResponse("DescribeOrganizationsAccess")
    loop@ while (true) {
        // The loop ends when the result element has no further child tag.
        val curr0 = reader0.nextTag() ?: break@loop
        when (curr0.tagName) {
            "Status" -> builder.status = curr0.tryData()
                .parse { OrganizationStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#OrganizationStatus`)" }
            else -> {}
        }
        // Drops whatever is left of the current tag, so the next nextTag call reaches its sibling
        // and does not land inside it. Unknown tags are skipped the same way.
        curr0.drop()
    }
}
