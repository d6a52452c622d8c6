package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RecordHandlerProgressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RecordHandlerProgressOperationSerializer : HttpSerializer.NonStreaming<RecordHandlerProgressRequest> {
    override fun serialize(context: ExecutionContext, input: RecordHandlerProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The request always posts to "/" and nothing from the input goes into the path.
        builder.url {
            path.encoded = "/"
        }

        val serializedBody = serializeRecordHandlerProgressOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps any Content-Type already set, and the header is only added when there
        // is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        
        return builder
    }
}
