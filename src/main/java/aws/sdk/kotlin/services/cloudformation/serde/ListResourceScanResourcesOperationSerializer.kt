package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListResourceScanResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResourceScanResourcesOperationSerializer : HttpSerializer.NonStreaming<ListResourceScanResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceScanResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every action posts to the root path. The operation is named in the form body, not in the
        // URL.
        builder.url.path.encoded = "/"
        val payload = serializeListResourceScanResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Set only for a non-empty body, and setMissing leaves any Content-Type already present
        // untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
