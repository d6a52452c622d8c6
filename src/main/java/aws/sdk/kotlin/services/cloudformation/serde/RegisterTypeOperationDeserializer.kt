package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RegisterTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterTypeOperationDeserializer : HttpDeserializer.NonStreaming<RegisterTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterTypeResponse =
        if (!call.response.status.isSuccess()) {
            throwRegisterTypeError(context, call, payload)
        } else {
            val builder = RegisterTypeResponse.Builder()
            // A missing body is not an error; the response is built with every field left unset.
            if (payload != null) { deserializeRegisterTypeOperationBody(builder, payload) }

            builder.correctErrors()
            builder.build()
        }
}
