package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetTemplateResponse> {
    /**
     * Deserialize the given [payload] and return the correct [GetTemplateResponse] instance
     *
     * @param context The execution context of this API call
     * @param call The [HttpCall] representing the request/response exchange for this API call
     * @param payload Response payload as a byte array
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTemplateResponse {
        val response = call.response

        // A non-success status throws here; the helper returns Nothing, so control never falls
        // through.
        if (!response.status.isSuccess()) {
            throwGetTemplateError(context, call, payload)
        }
    
        val builder = GetTemplateResponse.Builder()

        // With no payload the response holds only builder defaults.
        if (payload != null) {
            deserializeGetTemplateOperationBody(builder, payload)
        }

        // Applied on both paths, before build() runs.
        builder.correctErrors()

        return builder.build()
    }
}
