package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetHooksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeChangeSetHooksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeChangeSetHooksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeChangeSetHooksResponse {
        val response = call.response
        // throwDescribeChangeSetHooksError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) {
            throwDescribeChangeSetHooksError(context, call, payload)
        }

        val builder = DescribeChangeSetHooksResponse.Builder()
        // With no payload the response is built from an empty builder; correctErrors still runs on
        // that path.
        if (payload != null) {
            deserializeDescribeChangeSetHooksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
