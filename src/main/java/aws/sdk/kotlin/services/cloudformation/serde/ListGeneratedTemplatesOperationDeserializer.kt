package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListGeneratedTemplatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListGeneratedTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<ListGeneratedTemplatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGeneratedTemplatesResponse {
        if (!call.response.status.isSuccess()) throwListGeneratedTemplatesError(context, call, payload)
        val builder = ListGeneratedTemplatesResponse.Builder()
        if (payload != null) deserializeListGeneratedTemplatesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
