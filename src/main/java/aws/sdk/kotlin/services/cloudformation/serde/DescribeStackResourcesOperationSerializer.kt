package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends every request as a POST to the root path, with the input form-encoded in the body.
 */
class DescribeStackResourcesOperationSerializer: HttpSerializer.NonStreaming<DescribeStackResourcesRequest>  {
    override fun serialize(context: ExecutionContext, input: DescribeStackResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedBody = serializeDescribeStackResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps any Content-Type that was already set. The header is skipped for an
        // Empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }

}
