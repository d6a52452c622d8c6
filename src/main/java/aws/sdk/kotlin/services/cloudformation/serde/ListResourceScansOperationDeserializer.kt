package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListResourceScansResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResourceScansOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceScansResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceScansResponse {
        // A non-success status never reaches the builder, because the error function always
        // throws.
        if (!call.response.status.isSuccess()) throwListResourceScansError(context, call, payload)
        val builder = ListResourceScansResponse.Builder()
        // A null payload yields a response with every field unset, not an error.
        if (payload != null) deserializeListResourceScansOperationBody(builder, payload)
        // Runs after the body is parsed, so it sees whatever fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}
