package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetOperationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends a form-urlencoded POST to "/". The operation is chosen by the Action and Version
 * parameters in the body, not by the path.
 */
class DescribeStackSetOperationOperationSerializer : HttpSerializer.NonStreaming<DescribeStackSetOperationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackSetOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDescribeStackSetOperationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An existing Content-Type is kept. The form type is added only when the body is
        // non-empty.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
        }
        return builder
    }
}
