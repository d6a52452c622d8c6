package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetHooksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeChangeSetHooksOperationSerializer : HttpSerializer.NonStreaming<DescribeChangeSetHooksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeChangeSetHooksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to "/"; the operation is named by the Action literal in the form
        // body, not by the path.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeChangeSetHooksOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not HttpBody.Empty, and setMissing never
        // overrides a header already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
