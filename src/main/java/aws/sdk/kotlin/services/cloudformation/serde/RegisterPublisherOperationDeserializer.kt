package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RegisterPublisherResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterPublisherOperationDeserializer : HttpDeserializer.NonStreaming<RegisterPublisherResponse> {
    /**
     * A non-success status never reaches the builder, because the error function always throws. A
     * null payload gives a response with no fields set, not an error.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterPublisherResponse {
        // if the call isn't a success throw a service exception
        if (!call.response.status.isSuccess()) throwRegisterPublisherError(context, call, payload)

        // start building the result
        val builder = RegisterPublisherResponse.Builder()

        // deserialize the body if one is present
        payload?.let { deserializeRegisterPublisherOperationBody(builder, it) }

        // correct any potential parsing issues
        builder.correctErrors()

        return builder.build()
    }
}
