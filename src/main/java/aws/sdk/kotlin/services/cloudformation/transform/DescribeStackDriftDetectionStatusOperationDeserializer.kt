package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackDriftDetectionStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeStackDriftDetectionStatusOperationDeserializer : HttpDeserialize<DescribeStackDriftDetectionStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStackDriftDetectionStatusResponse {
        val response = call.response
        // A non-2xx status takes the error path, which always throws, so the body below is read
        // only for successful responses.
        if (!response.status.isSuccess()) {
            throwDescribeStackDriftDetectionStatusError(context, call)
        }

        val builder = DescribeStackDriftDetectionStatusResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every field unset; correctErrors still runs on the builder before
        // build.
        if (payload != null) {
            deserializeDescribeStackDriftDetectionStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
