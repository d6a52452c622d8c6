package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.UpdateStackInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateStackInstancesOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStackInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStackInstancesResponse {
        val response = call.response
        // Error statuses go to throwUpdateStackInstancesError before any body parsing.
        if (!response.status.isSuccess()) {
            throwUpdateStackInstancesError(context, call, payload)
        }

        val builder = UpdateStackInstancesResponse.Builder()
        // With a null payload the builder keeps its defaults.
        if (payload != null) deserializeUpdateStackInstancesOperationBody(builder, payload)
        // Runs after body parsing, just before build().
        builder.correctErrors()
        return builder.build()
    }
}
