package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTypesOperationSerializer: HttpSerializer.NonStreaming<ListTypesRequest>  {
    override fun serialize(context: ExecutionContext, input: ListTypesRequest): HttpRequestBuilder {
        return HttpRequestBuilder(). apply {
            method = HttpMethod.POST
            // Every request goes as a POST to the root path. The body's Action field selects the
            // operation.
            url.path.encoded = "/"
            val payload = serializeListTypesOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // setMissing keeps a Content-Type that is already set. An Empty body gets no header.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
