/*
 * Builds an InvalidStateTransitionException from an HTTP response. It reads the full body, passes
 * it to deserializeInvalidStateTransitionExceptionError to fill the builder, and then builds the
 * exception.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.InvalidStateTransitionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidStateTransitionExceptionDeserializer : HttpDeserialize<InvalidStateTransitionException> {
        override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidStateTransitionException {
            val builder = InvalidStateTransitionException.Builder()
            // A null body skips parsing, so the exception is still returned, only without fields
            // set from the payload.
            call.response.body.readAll()?.let { payload ->
                deserializeInvalidStateTransitionExceptionError(builder, payload)
            }

            builder.correctErrors()
            return builder.build()
        }
    }
