package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<OperationInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationInProgressException {
        val builder = OperationInProgressException.Builder()

        // A missing payload skips parsing. The exception is still built, with no message taken
        // from the body.
        if (payload != null) {
            deserializeOperationInProgressExceptionError(builder, payload)
        }

        // This runs on both the parsed and the empty path before build.
        builder.correctErrors()
        return builder.build()
    }
}
