package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.NameAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NameAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<NameAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NameAlreadyExistsException {
        val builder = NameAlreadyExistsException.Builder()
        // A null payload skips parsing, but the exception is still built from an empty builder.
        payload?.let { deserializeNameAlreadyExistsExceptionError(builder, it) }
		builder.correctErrors()
        return builder.build()
    }
}
