package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StaleRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StaleRequestExceptionDeserializer : HttpDeserializer.NonStreaming<StaleRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StaleRequestException {
        val builder = StaleRequestException.Builder()

        // A null payload (an empty body) leaves the exception with no message; it is then
        // returned, not thrown.
        if (payload != null) {
            deserializeStaleRequestExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
