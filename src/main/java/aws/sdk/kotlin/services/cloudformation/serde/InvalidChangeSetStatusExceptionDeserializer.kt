package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.InvalidChangeSetStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps an InvalidChangeSetStatusException response to the model type, reading its fields from the
 * XML error body.
 */
class InvalidChangeSetStatusExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidChangeSetStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidChangeSetStatusException {
        call.response

        val builder = InvalidChangeSetStatusException.Builder()

        // With no payload, no fields are read, but an exception is still built.
        if (payload != null) {
            deserializeInvalidChangeSetStatusExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
