package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeactivateTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a form-encoded POST to the root path for DeactivateType.
 */
class DeactivateTypeOperationSerializer : HttpSerializer.NonStreaming<DeactivateTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeactivateTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedPayload = serializeDeactivateTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // The header is added only when the body is not HttpBody.Empty. setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}
