package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetStackPolicyOperationSerializer : HttpSerializer.NonStreaming<GetStackPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetStackPolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // All operations post to the root path; the form body names which one runs.
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetStackPolicyOperationBody(context, input))
            // An empty body gets no Content-Type; setMissing keeps any value already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
