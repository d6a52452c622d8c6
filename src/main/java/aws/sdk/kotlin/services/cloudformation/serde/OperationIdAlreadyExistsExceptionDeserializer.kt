package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationIdAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationIdAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<OperationIdAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationIdAlreadyExistsException {
        val builder = OperationIdAlreadyExistsException.Builder()

        // A null payload is not an error. Parsing is skipped, and an exception with no parsed
        // message is still built and returned.
        if (payload != null) {
            deserializeOperationIdAlreadyExistsExceptionError(builder, payload)
        }

        // correctErrors runs whether or not a payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
