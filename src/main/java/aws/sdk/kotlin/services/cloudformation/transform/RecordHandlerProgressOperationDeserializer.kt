package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.RecordHandlerProgressResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RecordHandlerProgressOperationDeserializer : HttpDeserialize<RecordHandlerProgressResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RecordHandlerProgressResponse {
        // Non-success responses never reach the builder because the error helper always throws.
        if (!call.response.status.isSuccess()) throwRecordHandlerProgressError(context, call)
        
        // A successful response body is never read, so the result carries no fields taken from the
        // payload.
        val builder = RecordHandlerProgressResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
