package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelUpdateStackOperationDeserializer : HttpDeserializer.NonStreaming<CancelUpdateStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelUpdateStackResponse {
        val response = call.response
        // Any non-2xx status goes to the error path, which always throws, so the lines below run
        // only on success.
        if (!response.status.isSuccess()) throwCancelUpdateStackError(context, call, payload)

        // A success carries no members to read, so the payload is never parsed here.
        val builder = CancelUpdateStackResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
