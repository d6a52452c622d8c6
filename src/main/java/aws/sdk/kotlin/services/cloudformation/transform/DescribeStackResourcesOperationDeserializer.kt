package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStackResourcesOperationDeserializer : HttpDeserialize<DescribeStackResourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStackResourcesResponse {
        val response = call.response
        // Non-success statuses never reach body parsing; the error helper always throws, so the
        // lines below only run on success.
        if (!response.status.isSuccess()) throwDescribeStackResourcesError(context, call)

        val builder = DescribeStackResourcesResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every field unset instead of failing.
        if (payload != null) deserializeDescribeStackResourcesOperationBody(builder, payload)

        // Runs after parsing so it sees the fields the body set, before build() reads them.
        builder.correctErrors()
        return builder.build()
    }
}
