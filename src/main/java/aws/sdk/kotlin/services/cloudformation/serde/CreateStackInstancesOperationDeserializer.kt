package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CreateStackInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStackInstancesOperationDeserializer : HttpDeserializer.NonStreaming<CreateStackInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateStackInstancesResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateStackInstancesError(context, call, payload)
        val builder = CreateStackInstancesResponse.Builder()
        // A null payload yields a response with no fields read, but correctErrors still runs
        // before build.
        if (payload != null) deserializeCreateStackInstancesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
