package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StaleRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StaleRequestExceptionDeserializer : HttpDeserialize<StaleRequestException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StaleRequestException {
        val response = call.response
        val builder = StaleRequestException.Builder()

        val payload = response.body.readAll()
        // readAll yields null for an empty body; the exception is then built with no message and
        // returned, not thrown.
        if (payload != null) {
            deserializeStaleRequestExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
