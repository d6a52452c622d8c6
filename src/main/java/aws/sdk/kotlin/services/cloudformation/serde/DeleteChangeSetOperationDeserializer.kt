package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeleteChangeSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP response into a DeleteChangeSetResponse. A success body carries no fields that
 * this code reads.
 */
class DeleteChangeSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteChangeSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteChangeSetResponse {
        val response = call.response
        // The error path returns Nothing, so the lines below run only for success status codes.
        if (!response.status.isSuccess()) throwDeleteChangeSetError(context, call, payload)

        val builder = DeleteChangeSetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
