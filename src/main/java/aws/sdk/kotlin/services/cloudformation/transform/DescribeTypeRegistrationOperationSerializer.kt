/*
 * Builds the HTTP request for DescribeTypeRegistration: a POST to the root path. Its body is the
 * byte array returned by serializeDescribeTypeRegistrationOperationBody, sent with a
 * form-urlencoded content type.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeTypeRegistrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTypeRegistrationOperationSerializer : HttpSerialize<DescribeTypeRegistrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeTypeRegistrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeDescribeTypeRegistrationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The header is added only when the body is not the empty body type. setMissing leaves any
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
