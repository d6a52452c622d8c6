package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ActivateTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ActivateTypeOperationSerializer : HttpSerializer.NonStreaming<ActivateTypeRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: ActivateTypeRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // awsQuery requests always POST to the root path, with the action carried in the form
        // body.
        url.path.encoded = "/"
        val payload = serializeActivateTypeOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }

}
