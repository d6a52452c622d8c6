package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListGeneratedTemplatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListGeneratedTemplatesOperationSerializer : HttpSerializer.NonStreaming<ListGeneratedTemplatesRequest> {
    public override fun serialize(context: ExecutionContext, input: ListGeneratedTemplatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListGeneratedTemplatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is set only when the body has bytes, and setMissing leaves any
        // Content-Type header already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
