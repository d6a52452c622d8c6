package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackEventsOperationDeserializer : HttpDeserialize<DescribeStackEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStackEventsResponse {
        val response = call.response
        // The error path returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwDescribeStackEventsError(context, call)

        val builder = DescribeStackEventsResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every response field unset before correctErrors and build run.
        if (payload != null) deserializeDescribeStackEventsOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
