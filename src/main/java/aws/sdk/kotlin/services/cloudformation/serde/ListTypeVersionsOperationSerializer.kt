package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListTypeVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTypeVersionsOperationSerializer : HttpSerializer.NonStreaming<ListTypeVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTypeVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            // Every request is a POST to "/", so the body carries all operation data.
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
        }

        val payload = serializeListTypeVersionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder; form encoding is only
            // a default for non-empty bodies.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
