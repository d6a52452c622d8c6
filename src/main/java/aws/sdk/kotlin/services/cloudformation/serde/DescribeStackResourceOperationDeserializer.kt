package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackResourceResponse {
        // Error statuses throw here and never build a response.
        if (!call.response.status.isSuccess()) throwDescribeStackResourceError(context, call, payload)

        val builder = DescribeStackResourceResponse.Builder()

        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null)
            deserializeDescribeStackResourceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
