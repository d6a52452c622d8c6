package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeactivateOrganizationsAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP response into a DeactivateOrganizationsAccessResponse. A success body carries no
 * fields that this code reads.
 */
class DeactivateOrganizationsAccessOperationDeserializer : HttpDeserializer.NonStreaming<DeactivateOrganizationsAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeactivateOrganizationsAccessResponse {
        val response = call.response
        // The error path returns Nothing, so the lines below run only for success status codes.
        if (!response.status.isSuccess()) throwDeactivateOrganizationsAccessError(context, call, payload)

        val builder = DeactivateOrganizationsAccessResponse.Builder()
        // Runs before build so that build does not fail on required members left unset.
        builder.correctErrors()
        return builder.build()
    }
}
