/*
 * Reads a DescribeChangeSet HTTP response into a response object, and hands a non-success status
 * to throwDescribeChangeSetError.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeChangeSetOperationDeserializer : HttpDeserialize<DescribeChangeSetResponse> {
    /**
     * Suspends because the body is read as a stream.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeChangeSetResponse {
        if (!call.response.status.isSuccess()) throwDescribeChangeSetError(context, call)

        val builder = DescribeChangeSetResponse.Builder()
        // A null result from readAll skips body parsing, and the builder is still corrected and
        // built.
        call.response.body.readAll()?.let { deserializeDescribeChangeSetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
