package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StopStackSetOperationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopStackSetOperationOperationDeserializer : HttpDeserialize<StopStackSetOperationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StopStackSetOperationResponse {
        val response = call.response
        // A non-success status always throws, so the builder below is reached only for success
        // responses, which carry no fields to read.
        if (!response.status.isSuccess()) throwStopStackSetOperationError(context, call)

        val builder = StopStackSetOperationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
