package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackDriftDetectionStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeStackDriftDetectionStatusOperationSerializer : HttpSerialize<DescribeStackDriftDetectionStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeStackDriftDetectionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to "/"; the request parameters travel in the form-encoded body, not
        // in the URL.
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeDescribeStackDriftDetectionStatusOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the form-encoded
            // type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
