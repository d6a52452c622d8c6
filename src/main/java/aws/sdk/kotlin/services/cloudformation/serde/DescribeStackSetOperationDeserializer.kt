package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackSetOperationDeserializer: HttpDeserializer.NonStreaming<DescribeStackSetResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackSetResponse {
        val response = call.response
        // Any status that is not a success is thrown as an exception and never returned as a
        // response.
        if (!response.status.isSuccess()) {
            return throwDescribeStackSetError(context, call, payload)
        } else {
            val builder = DescribeStackSetResponse.Builder()
            // A successful call with no body yields a response whose fields are all unset, after
            // correctErrors has run.
            if (payload != null) {
                deserializeDescribeStackSetOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }

}
