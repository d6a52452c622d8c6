/*
 * Turns a RegisterPublisher HTTP reply into a response object or a thrown exception. The operation
 * deserializer checks the status first. A non-success status goes to the error function, which
 * never returns. Otherwise any payload is read into a builder, which is corrected and then built.
 * Error handling parses the XML error body, picks an exception type from its code, and attaches
 * metadata from the response before throwing.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.RegisterPublisherResponse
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

class RegisterPublisherOperationDeserializer : HttpDeserializer.NonStreaming<RegisterPublisherResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterPublisherResponse {
        // if the call isn't a success throw a service exception
        if (!call.response.status.isSuccess()) throwRegisterPublisherError(context, call, payload)

        // start building the result
        val builder = RegisterPublisherResponse.Builder()

        // deserialize the body if one is present
        payload?.let { deserializeRegisterPublisherOperationBody(builder, it) }

        // correct any potential parsing issues
        builder.correctErrors()

        return builder.build()
    }
}

internal fun deserializeRegisterPublisherOperationBody(
    builder: RegisterPublisherResponse.Builder,
    payload: ByteArray
) {
    val reader = xmlTagReader(payload)
    val document = reader.unwrapAwsQueryResponse("RegisterPublisher")

    while (true) {
        val curr = document.nextTag() ?: break
        when {
            // Only `PublisherId` is read. Other tags under the document are dropped without
            // effect.
            curr.tagName == "PublisherId" -> builder.publisherId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#PublisherId`)", it) }
        }
        curr.drop()
    }
}

internal fun throwRegisterPublisherError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response rebuilt from the payload that has already been read.
    // The specific error deserializer below receives this copy.
    val wrappedCall = call.copy(
        response = wrappedResponse
    )

    val errorDetails = try {
        // A null payload throws here and is caught below. An empty error reply therefore becomes
        // the generic parse-failure exception instead of a null dereference.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (err: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", err)
        // No error details exist in this path, so the metadata comes from the response alone.
        setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
        throw exception
    }

    // Only the code `CFNRegistryException` maps to a dedicated exception. Any other code,
    // including an absent one, yields a generic CloudFormationException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
