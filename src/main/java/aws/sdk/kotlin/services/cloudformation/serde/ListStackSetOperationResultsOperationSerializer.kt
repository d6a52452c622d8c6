package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStackSetOperationResultsOperationSerializer : HttpSerialize<ListStackSetOperationResultsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListStackSetOperationResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call uses POST to the root path; the request input travels in the form-encoded
        // body rather than the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val payload = serializeListStackSetOperationResultsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already present, and the header is added only when
        // there is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
