package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackSetOperationResultsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetOperationResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetOperationResultsResponse {
        if (!call.response.status.isSuccess()) throwListStackSetOperationResultsError(context, call, payload)
        val builder = ListStackSetOperationResultsResponse.Builder()
        if (payload != null) deserializeListStackSetOperationResultsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
