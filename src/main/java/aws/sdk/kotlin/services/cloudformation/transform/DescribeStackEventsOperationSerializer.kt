/*
 * Builds the HTTP request for DescribeStackEvents as a POST to path "/". Its body is the bytes
 * from serializeDescribeStackEventsOperationBody, labelled as form-urlencoded.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackEventsOperationSerializer : HttpSerialize<DescribeStackEventsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeStackEventsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeDescribeStackEventsOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing adds Content-Type only when none is set, so a header already on the builder
        // is kept.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
