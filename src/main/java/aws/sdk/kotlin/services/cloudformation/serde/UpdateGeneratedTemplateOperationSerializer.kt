package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.UpdateGeneratedTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateGeneratedTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateGeneratedTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGeneratedTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is named by the Action field in the form body, so the path stays at the
        // root.
        builder.url.path.encoded = "/"
        val serializedBody = serializeUpdateGeneratedTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is added only when the body has bytes, and setMissing keeps any value
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
