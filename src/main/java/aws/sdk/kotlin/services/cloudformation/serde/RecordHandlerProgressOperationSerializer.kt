package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.RecordHandlerProgressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RecordHandlerProgressOperationSerializer : HttpSerialize<RecordHandlerProgressRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RecordHandlerProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The request always posts to "/" and nothing from the input goes into the path.
        builder.url {
            path = "/"
        }

        val serializedBody = serializeRecordHandlerProgressOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        // setMissing keeps any Content-Type already set, and the header is only added when there
        // is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        
        return builder
    }
}
