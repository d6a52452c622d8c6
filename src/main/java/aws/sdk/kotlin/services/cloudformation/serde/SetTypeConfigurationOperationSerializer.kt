package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.SetTypeConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a SetTypeConfigurationRequest into a form-encoded POST to the service root path.
 */
class SetTypeConfigurationOperationSerializer : HttpSerializer.NonStreaming<SetTypeConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: SetTypeConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeSetTypeConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is only added when a body exists, and setMissing leaves any value set
        // earlier untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
