/*
 * Builds a StackInstanceNotFoundException from an HTTP error response by reading the whole body
 * and handing the bytes to the error-body parser, which fills the builder before correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StackInstanceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StackInstanceNotFoundExceptionDeserializer : HttpDeserialize<StackInstanceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StackInstanceNotFoundException {
        val builder = StackInstanceNotFoundException.Builder()
        // When readAll gives null, parsing is skipped and the exception is still built from the
        // otherwise empty builder.
        call.response.body.readAll()?.let { payload ->
            deserializeStackInstanceNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
