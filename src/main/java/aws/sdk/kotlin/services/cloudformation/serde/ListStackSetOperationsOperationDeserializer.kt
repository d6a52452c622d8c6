package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackSetOperationsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetOperationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetOperationsResponse {
        // A non-success status always throws here, so the lines below only ever see successful
        // responses.
        if (!call.response.status.isSuccess()) throwListStackSetOperationsError(context, call, payload)
        val builder = ListStackSetOperationsResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) deserializeListStackSetOperationsOperationBody(builder, payload)
        // Runs before build() so build() gets a consistent builder.
        builder.correctErrors()
        return builder.build()
    }
}
