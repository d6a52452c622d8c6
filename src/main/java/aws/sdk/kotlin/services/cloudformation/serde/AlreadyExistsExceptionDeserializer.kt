package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<AlreadyExistsException> {

    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): AlreadyExistsException {
        val response = call.response
        val builder = AlreadyExistsException.Builder()
        // With a null payload no fields are read. correctErrors still runs, so build always sees
        // the corrected builder.
        if (payload != null) {
            deserializeAlreadyExistsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
