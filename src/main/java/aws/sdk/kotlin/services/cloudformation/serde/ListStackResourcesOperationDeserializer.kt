package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStackResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListStackResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStackResourcesResponse {
    val response = call.response
    // The error helper returns Nothing, so only successful responses are parsed below.
    if (!response.status.isSuccess()) throwListStackResourcesError(context,call,payload)

    val builder = ListStackResourcesResponse.Builder()
    // A null payload skips parsing, so the builder stays empty before correctErrors runs.
    if (payload != null) deserializeListStackResourcesOperationBody(builder, payload)
    
    builder.correctErrors()
    return builder.build()
 }
}
