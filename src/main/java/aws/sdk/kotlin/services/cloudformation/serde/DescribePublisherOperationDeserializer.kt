package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribePublisherResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribePublisherOperationDeserializer : HttpDeserializer.NonStreaming<DescribePublisherResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePublisherResponse {
        val response = call.response
        // A non-success status never returns from here, because the error path always throws.
        if (!response.status.isSuccess()) {
            throwDescribePublisherError(context, call, payload)
        }
        val builder = DescribePublisherResponse.Builder()

        // A null payload leaves every field unset on the builder.
        payload?.let { deserializeDescribePublisherOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
