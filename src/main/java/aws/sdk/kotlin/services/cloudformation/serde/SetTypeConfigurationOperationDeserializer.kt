package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.SetTypeConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a SetTypeConfiguration HTTP response to the response model.
 */
class SetTypeConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<SetTypeConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetTypeConfigurationResponse {
        // The error path returns Nothing, so the builder below only runs for successful status
        // codes.
        if (!call.response.status.isSuccess()) {
            throwSetTypeConfigurationError(context, call, payload)
        }
        val builder = SetTypeConfigurationResponse.Builder()
        // A null payload yields a response with no fields read.
        if (payload != null) {
            deserializeSetTypeConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
