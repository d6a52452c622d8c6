/*
 * Builds the HTTP request for StopStackSetOperation as a POST to the root path. The body holds the
 * bytes from serializeStopStackSetOperationOperationBody.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StopStackSetOperationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopStackSetOperationOperationSerializer : HttpSerialize<StopStackSetOperationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopStackSetOperationRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val content = serializeStopStackSetOperationOperationBody(context, input)
        body = ByteArrayContent(content)
        // Content-Type is set only for a non-empty body. setMissing leaves any Content-Type header
        // that is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
