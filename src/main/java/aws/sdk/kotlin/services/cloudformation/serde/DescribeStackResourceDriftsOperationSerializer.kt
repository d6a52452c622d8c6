package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceDriftsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackResourceDriftsOperationSerializer : HttpSerializer.NonStreaming<DescribeStackResourceDriftsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackResourceDriftsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // All operations share the root path; the operation is named by the Action pair in the
        // form body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStackResourceDriftsOperationBody(context, input))
        // Content-Type is added only when a body exists, and never overrides a value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
