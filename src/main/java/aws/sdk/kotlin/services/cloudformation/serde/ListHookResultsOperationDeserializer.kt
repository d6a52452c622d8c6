package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListHookResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListHookResultsOperationDeserializer : HttpDeserializer.NonStreaming<ListHookResultsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListHookResultsResponse {
        // Any non-success status throws here, before the body is read as a result.
        if (!call.response.status.isSuccess()) {
            throwListHookResultsError(context, call, payload)
        }

        val builder = ListHookResultsResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeListHookResultsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
