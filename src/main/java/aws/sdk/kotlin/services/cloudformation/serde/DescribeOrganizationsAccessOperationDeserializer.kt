package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeOrganizationsAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationsAccessOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationsAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationsAccessResponse {
        // Errors are thrown before any parsing, so a failed call never yields a partly filled
        // response.
        if (!call.response.status.isSuccess()) throwDescribeOrganizationsAccessError(context, call, payload)

        val builder = DescribeOrganizationsAccessResponse.Builder()
        // A null payload skips the body step. The response is then built from defaults after
        // correctErrors().
        payload?.let { deserializeDescribeOrganizationsAccessOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
