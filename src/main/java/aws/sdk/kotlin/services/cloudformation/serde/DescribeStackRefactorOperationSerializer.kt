package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackRefactorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackRefactorOperationSerializer : HttpSerializer.NonStreaming<DescribeStackRefactorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackRefactorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation posts to the root path; the Action pair in the form body picks the
        // operation the service runs.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStackRefactorOperationBody(context, input))
        // The Content-Type is set only for a non-empty body, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
