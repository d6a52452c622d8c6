package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListHookResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListHookResultsOperationSerializer : HttpSerializer.NonStreaming<ListHookResultsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListHookResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request is a POST to the root path, with the operation named in the form body
        // rather than in the URL.
        builder.url.path.encoded = "/"
        val payload = serializeListHookResultsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is added only for a non-empty body, without replacing a
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
