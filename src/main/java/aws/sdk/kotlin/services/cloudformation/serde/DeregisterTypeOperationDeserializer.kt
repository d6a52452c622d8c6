package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeregisterTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** The success body carries no members, so only the status is read. */
class DeregisterTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterTypeResponse {
        if (!call.response.status.isSuccess()) throwDeregisterTypeError(context, call, payload)
        val builder = DeregisterTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
