package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetTemplateOperationSerializer : HttpSerializer.NonStreaming<GetTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetTemplateRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // Every request targets the root path; the operation is named in the form body.
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetTemplateOperationBody(context, input))
            // No Content-Type for an empty body; setMissing never overwrites an existing header.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
