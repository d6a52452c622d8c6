package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ActivateTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ActivateTypeOperationDeserializer : HttpDeserializer.NonStreaming<ActivateTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivateTypeResponse {
        if (!call.response.status.isSuccess()) throwActivateTypeError(context, call, payload)
        val builder = ActivateTypeResponse.Builder()
        payload?.let { deserializeActivateTypeOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
