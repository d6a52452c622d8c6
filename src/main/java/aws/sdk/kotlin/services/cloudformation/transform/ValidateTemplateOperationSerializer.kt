/*
 * Builds the HTTP request for ValidateTemplate. It is a POST to the root path whose body holds the
 * bytes returned by serializeValidateTemplateOperationBody, labelled as form-urlencoded content.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ValidateTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidateTemplateOperationSerializer : HttpSerialize<ValidateTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ValidateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path are the same for every input, so only the body differs between
        // requests.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeValidateTemplateOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing is used here, and only for a body that is not HttpBody.Empty.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
