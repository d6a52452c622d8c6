package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.InsufficientCapabilitiesException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps an InsufficientCapabilitiesException response to the model type, reading its fields from
 * the XML error body.
 */
class InsufficientCapabilitiesExceptionDeserializer : HttpDeserializer.NonStreaming<InsufficientCapabilitiesException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InsufficientCapabilitiesException {
        call.response

        val builder = InsufficientCapabilitiesException.Builder()

        // With no payload, no fields are read, but an exception is still built.
        if (payload != null) {
            deserializeInsufficientCapabilitiesExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
