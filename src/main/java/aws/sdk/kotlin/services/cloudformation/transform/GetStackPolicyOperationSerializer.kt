/*
 * Builds the HTTP request for GetStackPolicy: a POST to the root path whose body is the byte array
 * that serializeGetStackPolicyOperationBody returns for the input.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStackPolicyOperationSerializer : HttpSerialize<GetStackPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetStackPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val body = serializeGetStackPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(body)

        // setMissing adds the form-encoded Content-Type only when no Content-Type header is
        // already set, and this branch runs only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
