package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackRefactorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeStackRefactorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStackRefactorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackRefactorResponse {
        // throwDescribeStackRefactorError returns Nothing, so the parsing below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwDescribeStackRefactorError(context, call, payload)
        }
        val builder = DescribeStackRefactorResponse.Builder()
        // A null payload still yields a response, with every field left unset.
        if (payload != null) {
            deserializeDescribeStackRefactorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
