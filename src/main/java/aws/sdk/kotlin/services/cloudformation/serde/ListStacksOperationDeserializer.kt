package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStacksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStacksOperationDeserializer : HttpDeserializer.NonStreaming<ListStacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStacksResponse {
        val response = call.response
        // Non-success statuses throw, so only success responses are parsed below.
        if (!response.status.isSuccess()) throwListStacksError(context, call, payload)
        val builder = ListStacksResponse.Builder()
        // Without a payload the body is not parsed, but the builder is still corrected and built.
        if (payload != null) { 
            deserializeListStacksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
