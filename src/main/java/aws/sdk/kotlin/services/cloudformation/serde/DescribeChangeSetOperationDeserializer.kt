package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeChangeSetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeChangeSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeChangeSetResponse {
        val response = call.response
        // throwDescribeChangeSetError never returns, so only success statuses reach the builder.
        if (!response.status.isSuccess()) {
            throwDescribeChangeSetError(context, call, payload)
        }

        val builder = DescribeChangeSetResponse.Builder()
        // A null payload yields a response built from an empty builder, still passed through
        // correctErrors.
        if (payload != null) {
            deserializeDescribeChangeSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
