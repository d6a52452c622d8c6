package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackSetsResponse {
        val response = call.response
        // throwListStackSetsError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwListStackSetsError(context, call, payload)
        val builder = ListStackSetsResponse.Builder()
        // With a null payload, body parsing is skipped but a response is still built.
        if (payload != null) { 
            deserializeListStackSetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
