package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackRefactorNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StackRefactorNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StackRefactorNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StackRefactorNotFoundException {
        call.response
        val builder = StackRefactorNotFoundException.Builder()
        // With a null payload nothing is parsed, yet an exception is still built and returned,
        // with no fields taken from the body.
        if (payload != null) {
            deserializeStackRefactorNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
