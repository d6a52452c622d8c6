package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelUpdateStackOperationSerializer : HttpSerialize<CancelUpdateStackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelUpdateStackRequest): HttpRequestBuilder {

        // Every request is a POST to the root path.
        return HttpRequestBuilder().apply {
                    method = HttpMethod.POST
                    url {
                        path = "/"
                    }
                    val payload = serializeCancelUpdateStackOperationBody(context, input)
                    body = ByteArrayContent(payload)
                    // Content-Type is added only for a non-empty body, and never overrides one
                    // that is already set.
                    if (body !is HttpBody.Empty) {
                        headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
                    }
        }
    }
}
