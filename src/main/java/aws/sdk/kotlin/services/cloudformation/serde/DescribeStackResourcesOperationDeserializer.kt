package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStackResourcesOperationDeserializer: HttpDeserializer.NonStreaming<DescribeStackResourcesResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStackResourcesResponse {
        val response = call.response
        // Any status that is not a success is thrown as an exception and never returned as a
        // response.
        if (!response.status.isSuccess()) {
            return throwDescribeStackResourcesError(context, call, payload)
        } else {
            val builder = DescribeStackResourcesResponse.Builder()
            // A successful call with no body yields a response whose fields are all unset.
            if (payload != null) {
                deserializeDescribeStackResourcesOperationBody(builder, payload)
            }
            // correctErrors runs even when no body was read, so build always sees the corrected
            // builder.
            builder.correctErrors()
            return builder.build()
        }
    }

}
