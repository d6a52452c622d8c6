package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeAccountLimitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAccountLimitsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountLimitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountLimitsResponse {
        // Non-success statuses never return here, because the error helper always throws. Code
        // below only sees successful responses.
        if (!call.response.status.isSuccess()) throwDescribeAccountLimitsError(context, call, payload)

        val builder = DescribeAccountLimitsResponse.Builder()
        // A null payload yields a response with every member left unset.
        if (payload != null) deserializeDescribeAccountLimitsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
