/*
 * Turns the HTTP response of the ListResourceScans call into a ListResourceScansResponse or a
 * thrown exception. A non-success status goes to throwListResourceScansError, which always throws.
 * Otherwise deserializeListResourceScansOperationBody reads the payload, if there is one, into a
 * builder that is then finished and built. The body reader copies NextToken and
 * ResourceScanSummaries from the children of the unwrapped response root.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListResourceScansResponse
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

class ListResourceScansOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceScansResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceScansResponse {
        if (!call.response.status.isSuccess()) throwListResourceScansError(context, call, payload)
        val builder = ListResourceScansResponse.Builder()
        if (payload != null) deserializeListResourceScansOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListResourceScansError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the payload on its response, and that copy is what the exception
    // metadata below is taken from.
    val responseCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // error() on a null payload throws inside the try, so an empty error body is wrapped into
        // a CloudFormationException like any parse failure.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (e: Exception) {
        val ex = CloudFormationException("Failed to parse response as 'awsQuery' error", e)
        ex.setAseErrorMetadata(responseCall.response)
        throw ex
    }

    // With only an else branch, every error code, known or not, becomes a plain
    // CloudFormationException holding the parsed message.
    val ex = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(responseCall.response, errorDetails)
    throw ex
}

internal fun deserializeListResourceScansOperationBody(builder: ListResourceScansResponse.Builder, payload: ByteArray) {
    val doc = xmlTagReader(payload)
    val rootDecoder = unwrapAwsQueryResponse(doc, "ListResourceScans")
    do {
        when (val tag = rootDecoder.nextTag()) {
            null -> break
            else -> {
                when (tag.tagName) {
                    "NextToken" -> builder.nextToken = tag.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NextToken`)", it) }
                    "ResourceScanSummaries" -> builder.resourceScanSummaries = deserializeResourceScanSummariesShape(tag)
                }
                // drop consumes the rest of the current child, including ones with unmatched
                // names, so the loop ends only when nextTag returns null.
                tag.drop()
            }
        }
    } while (true)
}
