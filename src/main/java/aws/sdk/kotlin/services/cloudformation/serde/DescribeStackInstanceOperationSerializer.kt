package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeStackInstanceOperationSerializer : HttpSerializer.NonStreaming<DescribeStackInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root; the operation is named by the Action literal in the form
        // body, not by the URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStackInstanceOperationBody(context, input))
        // setMissing keeps a Content-Type the caller already set, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
