package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeOrganizationsAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationsAccessOperationDeserializer : HttpDeserialize<DescribeOrganizationsAccessResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeOrganizationsAccessResponse {
        // Errors are thrown before any parsing, so a failed call never yields a partly filled
        // response.
        if (!call.response.status.isSuccess()) throwDescribeOrganizationsAccessError(context, call)

        val builder = DescribeOrganizationsAccessResponse.Builder()
        // If readAll() returns null, the body step is skipped. The response is then built from
        // defaults after correctErrors().
        call.response.body.readAll()?.let { deserializeDescribeOrganizationsAccessOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
