package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelUpdateStackOperationSerializer : HttpSerializer.NonStreaming<CancelUpdateStackRequest> {
    override fun serialize(context: ExecutionContext, input: CancelUpdateStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every parameter travels in the form body, so the path is always the root.
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeCancelUpdateStackOperationBody(context, input))
        // Content-Type is added only when there is a body, and setMissing leaves a header that is
        // already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
