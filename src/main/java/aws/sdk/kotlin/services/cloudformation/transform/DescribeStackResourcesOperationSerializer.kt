package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStackResourcesOperationSerializer : HttpSerialize<DescribeStackResourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeStackResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a form-encoded POST to the root path; the operation is named in the body,
        // not the URL.
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }
        val payload = serializeDescribeStackResourcesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
