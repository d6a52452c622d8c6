package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.TestTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TestTypeOperationDeserializer : HttpDeserialize<TestTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TestTypeResponse {
        // Any non-success status goes to throwTestTypeError, which always throws, so the lines
        // below run only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwTestTypeError(context, call)
        }
        val builder = TestTypeResponse.Builder()
        val payload = call.response.body.readAll()
        // With a null body no field is read, but the builder is still corrected and built.
        if (payload != null) {
            deserializeTestTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
