package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetAutoDeploymentTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Same shape as the other operations here: a POST to "/" with a form-encoded body.
 */
class ListStackSetAutoDeploymentTargetsOperationSerializer : HttpSerializer.NonStreaming<ListStackSetAutoDeploymentTargetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackSetAutoDeploymentTargetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeListStackSetAutoDeploymentTargetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type, and a header that is already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
