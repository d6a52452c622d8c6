package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeTypeRegistrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTypeRegistrationOperationDeserializer : HttpDeserialize<DescribeTypeRegistrationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeTypeRegistrationResponse {
        // Non-success statuses take the error path, which always throws, so the lines below only
        // run for successful responses.
        if (!call.response.status.isSuccess()) {
            throwDescribeTypeRegistrationError(context, call)
        }

        val builder = DescribeTypeRegistrationResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, every field stays unset and the builder is still built.
        if (payload != null) {
            deserializeDescribeTypeRegistrationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
