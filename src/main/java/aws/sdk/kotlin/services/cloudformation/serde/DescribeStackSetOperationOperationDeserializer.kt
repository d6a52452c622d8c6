package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetOperationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackSetOperationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackSetOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackSetOperationResponse {
        // For a non-success status this call always throws, so the code below never runs.
        if (!call.response.status.isSuccess()) {
            throwDescribeStackSetOperationError(context, call, payload)
        }

        val builder = DescribeStackSetOperationResponse.Builder()
        // A null payload leaves every field unset, and correctErrors() still runs on the empty
        // builder before build().
        payload?.let { deserializeDescribeStackSetOperationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
