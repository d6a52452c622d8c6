package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTypesOperationDeserializer: HttpDeserializer.NonStreaming<ListTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTypesResponse {
        val response = call.response
        // throwListTypesError returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwListTypesError(context, call, payload)
            val builder = ListTypesResponse.Builder()
            // A null payload leaves every field unset, and correctErrors still runs before build.
            if (payload != null) {
                deserializeListTypesOperationBody(builder, payload)
            }
        builder.correctErrors()
        return builder.build()
    }
}
