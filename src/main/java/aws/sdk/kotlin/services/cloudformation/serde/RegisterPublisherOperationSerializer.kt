package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RegisterPublisherRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize [RegisterPublisherRequest] to an [HttpRequestBuilder]
 */
class RegisterPublisherOperationSerializer : HttpSerializer.NonStreaming<RegisterPublisherRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterPublisherRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every awsQuery action is posted to the root path. The operation is chosen by the Action
        // field in the body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterPublisherOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
