/*
 * Builds the HTTP request for DeactivateOrganizationsAccess: a POST to the root path whose
 * form-encoded body holds no input fields, so the request object passed in is never read.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeactivateOrganizationsAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateOrganizationsAccessOperationSerializer : HttpSerializer.NonStreaming<DeactivateOrganizationsAccessRequest> {
    override fun serialize(context: ExecutionContext, input: DeactivateOrganizationsAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // This body is a fixed form string with only the action and the version.
        builder.body = HttpBody.fromBytes("Action=DeactivateOrganizationsAccess&Version=2010-05-15".encodeToByteArray())
        // setMissing adds the form content type only when no Content-Type header is already set,
        // so a value placed earlier is kept.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
