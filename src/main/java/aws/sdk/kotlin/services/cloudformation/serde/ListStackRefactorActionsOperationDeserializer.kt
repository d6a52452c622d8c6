package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackRefactorActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackRefactorActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackRefactorActionsResponse {
        if (!call.response.status.isSuccess()) throwListStackRefactorActionsError(context, call, payload)
        val builder = ListStackRefactorActionsResponse.Builder()
        if (payload != null) deserializeListStackRefactorActionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
