package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeChangeSetOperationSerializer : HttpSerializer.NonStreaming<DescribeChangeSetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeChangeSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every operation posts to "/". The Action literal in the body, not the path, selects the
        // operation.
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeChangeSetOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already on the builder and only fills in the
            // form type when none is set.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
