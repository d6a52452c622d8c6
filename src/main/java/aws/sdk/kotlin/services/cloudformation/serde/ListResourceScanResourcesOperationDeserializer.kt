/*
 * Turns the HTTP response of the ListResourceScanResources call into either a
 * ListResourceScanResourcesResponse or a thrown exception. The deserializer class checks the
 * status first. A non-success status goes to throwListResourceScanResourcesError, which never
 * returns. A success has its payload read by deserializeListResourceScanResourcesOperationBody,
 * which walks the children of the unwrapped response root and copies NextToken and Resources into
 * a builder that is then finished and built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListResourceScanResourcesResponse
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

class ListResourceScanResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceScanResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceScanResourcesResponse {
        // throwListResourceScanResourcesError returns Nothing, so the builder code below only runs
        // for success statuses.
        if (!call.response.status.isSuccess()) throwListResourceScanResourcesError(context, call, payload)
        val builder = ListResourceScanResourcesResponse.Builder()
        // A null payload skips parsing, so nextToken and resources keep whatever the new builder
        // starts with.
        if (payload != null) deserializeListResourceScanResourcesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListResourceScanResourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the payload on its response, and that copy is what the specific
    // exception deserializers and the error metadata read from.
    val responseCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // On a null payload, error() throws an IllegalStateException inside the try, which is
        // caught below like any parse failure, so an empty error response still surfaces as a
        // CloudFormationException with the cause attached.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (e: Exception) {
        val ex = CloudFormationException("Failed to parse response as 'awsQuery' error", e)
        ex.setAseErrorMetadata(responseCall.response)
        throw ex
    }

    // Only these two exact codes get their own exception types; any other code becomes a plain
    // CloudFormationException holding the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceScanInProgress" -> ResourceScanInProgressExceptionDeserializer().deserialize(context, responseCall, payload)
        "ResourceScanNotFound" -> ResourceScanNotFoundExceptionDeserializer().deserialize(context, responseCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(responseCall.response, errorDetails)
    throw ex
}

internal fun deserializeListResourceScanResourcesOperationBody(builder: ListResourceScanResourcesResponse.Builder, payload: ByteArray) {
    val doc = xmlTagReader(payload)
    val rootDecoder = unwrapAwsQueryResponse(doc, "ListResourceScanResources")
    do {
        when (val tag = rootDecoder.nextTag()) {
            null -> break
            else -> {
                when (tag.tagName) {
                    "NextToken" -> builder.nextToken = tag.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NextToken`)", it) }
                    "Resources" -> builder.resources = deserializeScannedResourcesShape(tag)
                }
                // drop skips whatever is left of the current element, including tags with
                // unmatched names, so the next nextTag call starts at its sibling; if NextToken
                // appears twice, the second assignment wins.
                tag.drop()
            }
        }
    } while (true)
}
