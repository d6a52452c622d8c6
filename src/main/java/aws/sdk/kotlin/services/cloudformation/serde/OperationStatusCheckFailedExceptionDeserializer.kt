package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationStatusCheckFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationStatusCheckFailedExceptionDeserializer : HttpDeserializer.NonStreaming<OperationStatusCheckFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationStatusCheckFailedException {
        val builder = OperationStatusCheckFailedException.Builder()

        // Without a payload there is nothing to parse. The exception is still built and returned,
        // with message unset.
        if (payload != null) {
            deserializeOperationStatusCheckFailedExceptionError(builder, payload)
        }

        // This runs whether or not the body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
