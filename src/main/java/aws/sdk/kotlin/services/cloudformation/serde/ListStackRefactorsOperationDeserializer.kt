package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackRefactorsOperationDeserializer : HttpDeserializer.NonStreaming<ListStackRefactorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackRefactorsResponse {
    val response = call.response
    // The error helper returns Nothing, so a non-success status never reaches the body parse
    // below.
    if (!response.status.isSuccess()) throwListStackRefactorsError(context,call,payload)

    val builder = ListStackRefactorsResponse.Builder()
    // A null payload leaves the builder untouched, so every field is still unset when
    // correctErrors runs.
    if (payload != null) deserializeListStackRefactorsOperationBody(builder, payload)
    
    builder.correctErrors()
    return builder.build()
 }
}
