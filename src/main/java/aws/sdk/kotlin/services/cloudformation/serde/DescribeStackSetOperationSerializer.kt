package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends a form-urlencoded POST to "/". The Action parameter in the body selects the operation, not
 * the path.
 */
class DescribeStackSetOperationSerializer : HttpSerializer.NonStreaming<DescribeStackSetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDescribeStackSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An existing Content-Type header is never overwritten. The form type is set only for a
        // non-empty body.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
        }
        return builder
    }
}
