package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CreateStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateStackOperationDeserializer : HttpDeserializer.NonStreaming<CreateStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStackResponse {
        // A non-success status goes to throwCreateStackError before any body parsing is attempted.
        if (!call.response.status.isSuccess()) {
            throwCreateStackError(context, call, payload)
        }
        val builder = CreateStackResponse.Builder()
        // With no payload, the builder keeps its defaults until correctErrors and build run.
        if (payload != null) {
            deserializeCreateStackOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
