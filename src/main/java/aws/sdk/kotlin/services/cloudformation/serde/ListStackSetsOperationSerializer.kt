package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackSetsOperationSerializer : HttpSerializer.NonStreaming<ListStackSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // awsQuery sends every operation as a POST to the root path. The operation is chosen by
        // the Action literal in the form body.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListStackSetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // Content-Type is set only for a non-empty body. setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        
        return builder
    }
}
