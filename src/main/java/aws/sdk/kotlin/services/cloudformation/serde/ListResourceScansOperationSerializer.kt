package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListResourceScansRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResourceScansOperationSerializer : HttpSerializer.NonStreaming<ListResourceScansRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceScansRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every action posts to the root path. The operation is named in the form body.
        builder.url.path.encoded = "/"
        val payload = serializeListResourceScansOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Set only for a non-empty body. setMissing keeps any Content-Type set earlier.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
