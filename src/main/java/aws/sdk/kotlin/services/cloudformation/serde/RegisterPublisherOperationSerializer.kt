/*
 * Builds the HTTP request for RegisterPublisher as a form-URL-encoded POST to the root path. The
 * operation serializer sets the method and path, then takes the body bytes from the body function.
 * It adds a content type whenever a body is present. The body function describes the request
 * struct with fixed Action and Version literals and two optional fields, then writes only the
 * fields that are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RegisterPublisherRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serialize [RegisterPublisherRequest] to an [HttpRequestBuilder]
 */
class RegisterPublisherOperationSerializer : HttpSerializer.NonStreaming<RegisterPublisherRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterPublisherRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterPublisherOperationBody(context, input))
        // `setMissing` leaves any Content-Type already on the builder in place. The form type is
        // used only when none was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeRegisterPublisherOperationBody(context: ExecutionContext, input: RegisterPublisherRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val descriptor_AcceptTermsAndConditions = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AcceptTermsAndConditions"))
    val descriptor_ConnectionArn = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ConnectionArn"))
    // The descriptors are rebuilt on every call. Their serial names become the form keys, such as
    // `ConnectionArn`.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RegisterPublisherInput"))
        // These literal pairs are written into every body whatever the input, and they name the
        // operation and API version.
        trait(QueryLiteral("Action", "RegisterPublisher"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(descriptor_AcceptTermsAndConditions)
        field(descriptor_ConnectionArn)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted entirely. For example, an input with only `connectionArn` set
        // produces a body with no `AcceptTermsAndConditions` key.
        input.acceptTermsAndConditions?.let { field(descriptor_AcceptTermsAndConditions, it) }
        input.connectionArn?.let { field(descriptor_ConnectionArn, it) }
    }

    // The bytes returned here become the request body in `serialize`.
    return serializer.toByteArray()
}
