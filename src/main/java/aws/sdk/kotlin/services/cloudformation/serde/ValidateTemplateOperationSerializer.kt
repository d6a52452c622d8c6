package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ValidateTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends ValidateTemplate as a form-encoded POST to the root path. The body comes from
 * serializeValidateTemplateOperationBody.
 */
public class ValidateTemplateOperationSerializer : HttpSerializer.NonStreaming<ValidateTemplateRequest> {
    public override fun serialize(context: ExecutionContext, input: ValidateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val content = serializeValidateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // Content-Type is added only for a non-empty body and never replaces one already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
