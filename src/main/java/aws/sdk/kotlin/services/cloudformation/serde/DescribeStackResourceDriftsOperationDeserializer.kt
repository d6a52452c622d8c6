package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceDriftsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackResourceDriftsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackResourceDriftsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackResourceDriftsResponse {
        // A non-success status never reaches the builder; the throw function returns Nothing.
        if (!call.response.status.isSuccess()) throwDescribeStackResourceDriftsError(context, call, payload)

        val builder = DescribeStackResourceDriftsResponse.Builder()

        // A null payload gives a response with every member unset.
        if (payload != null)
            deserializeDescribeStackResourceDriftsOperationBody(builder, payload)

        // This still runs when the payload was null, before build.
        builder.correctErrors()
        return builder.build()
    }
}
