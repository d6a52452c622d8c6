/*
 * Turns a DescribePublisher HTTP call into a DescribePublisherResponse or throws. A non-success
 * status goes to throwDescribePublisherError. That function parses the XML error body and uses
 * CfnRegistryExceptionDeserializer when the code is CFNRegistryException. Otherwise it builds a
 * generic CloudFormationException and attaches error metadata before throwing. On success,
 * deserializeDescribePublisherOperationBody walks the child tags of the unwrapped
 * DescribePublisher result and fills the builder. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribePublisherResponse
import aws.sdk.kotlin.services.cloudformation.model.IdentityProvider
import aws.sdk.kotlin.services.cloudformation.model.PublisherStatus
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

public class DescribePublisherOperationDeserializer : HttpDeserializer.NonStreaming<DescribePublisherResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePublisherResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwDescribePublisherError returns Nothing, so the code below runs only for a
            // success status.
            throwDescribePublisherError(context, call, payload)
        }
        val builder = DescribePublisherResponse.Builder()

        // A null payload leaves every field of the builder unset.
        payload?.let { deserializeDescribePublisherOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribePublisherError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response so that the specific exception deserializer and the
    // error metadata read the same bytes this function received.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes error() throw inside the try. The catch turns that, like any parse
        // failure, into a CloudFormationException whose metadata has no parsed error details.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only the code CFNRegistryException gets a dedicated exception type. Any other code, unknown
    // ones included, becomes a CloudFormationException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribePublisherOperationBody(builder: DescribePublisherResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // This positions the reader inside the DescribePublisher result element, so the loop sees only
    // its direct children.
    val reader0 = reader.unwrapAwsQueryResponse("DescribePublisher")
    loop@ while (true) {
        // nextTag returns null once no child tags remain, which ends the loop.
        val curr0 = reader0.nextTag() ?: break@loop
        // Unrecognised tags are ignored. A repeated tag overwrites the earlier value.
        // getOrDeserializeErr throws with the given message when the text is missing or the enum
        // parse fails.
        when (curr0.tagName) {
            "PublisherProfile" -> builder.publisherProfile = curr0.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PublisherProfile`)" }
            "PublisherStatus" -> builder.publisherStatus = curr0.tryData()
                .parse { PublisherStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#PublisherStatus`)" }
            "IdentityProvider" -> builder.identityProvider = curr0.tryData()
                .parse { IdentityProvider.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#IdentityProvider`)" }
            "PublisherId" -> builder.publisherId = curr0.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PublisherId`)" }
            else -> {}
        }
        // drop skips whatever is left of the current tag, so the next nextTag call lands on its
        // sibling.
        curr0.drop()
    }
}
