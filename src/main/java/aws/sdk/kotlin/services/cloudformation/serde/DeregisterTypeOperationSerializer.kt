/*
 * Builds the HTTP request for the CloudFormation DeregisterType call as a form-URL-encoded POST to
 * the root path. The serializer class sets the method and path, then hands body encoding to
 * serializeDeregisterTypeOperationBody, which writes the fixed Action and Version pairs plus
 * whichever of the four request fields are non-null. Content-Type is added only for a non-empty
 * body and only if no value is already present.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeregisterTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeregisterTypeOperationSerializer : HttpSerializer.NonStreaming<DeregisterTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The URL is the same for every operation; the server picks the operation from the
            // Action pair in the body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeregisterTypeOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDeregisterTypeOperationBody(context: ExecutionContext, input: DeregisterTypeRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on each call; each serial name becomes the key of its form pair.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("VersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeregisterTypeInput"))
        // QueryLiteral traits are written regardless of input, so even a request with every field
        // null still yields a body holding Action and Version.
        trait(QueryLiteral("Action", "DeregisterType"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(ARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written empty; with only typeName set, the body
        // holds Action, Version and TypeName.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // The enum is written by its string value, not its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
        input.versionId?.let { field(VERSIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
