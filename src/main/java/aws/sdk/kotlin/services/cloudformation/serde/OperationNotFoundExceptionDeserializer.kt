package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<OperationNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotFoundException {
        val builder = OperationNotFoundException.Builder()

        // A null payload leaves the builder untouched. A bare exception is still returned rather
        // than a failure.
        if (payload != null) {
            deserializeOperationNotFoundExceptionError(builder, payload)
        }

        // This is applied on both the parsed and the empty path.
        builder.correctErrors()
        return builder.build()
    }
}
