package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetStackPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetStackPolicyResponse> {
    /**
     * Deserialize the given [payload] and return the correct [GetStackPolicyResponse] instance
     *
     * @param context The execution context of this API call
     * @param call The [HttpCall] representing the request/response exchange for this API call
     * @param payload Response payload as a byte array
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStackPolicyResponse {
        val response = call.response

        // A non-success status never reaches the builder, because the throw helper returns
        // Nothing.
        if (!response.status.isSuccess()) {
            throwGetStackPolicyError(context, call, payload)
        }
    
        val builder = GetStackPolicyResponse.Builder()

        // A null payload still produces a response, with every member left at its builder default.
        if (payload != null) {
            deserializeGetStackPolicyOperationBody(builder, payload)
        }

        // Runs whether or not a body was read, so build() always sees the corrected builder.
        builder.correctErrors()

        return builder.build()
    }
}
