/*
 * Turns an ActivateTypeRequest into a form-url-encoded POST to the root path. The serializer class
 * sets the method and path, takes its body from serializeActivateTypeOperationBody, and sets a
 * content type only when that body is non-empty. The body function first declares one field
 * descriptor per request member and an object descriptor that lists them. It then writes each
 * member that is not null, so a request with every member null still carries the Action and
 * Version literals.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ActivateTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The request carries no path or header values from the input; every member goes into the form
 * body.
 */
class ActivateTypeOperationSerializer : HttpSerializer.NonStreaming<ActivateTypeRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: ActivateTypeRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeActivateTypeOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only when a body exists, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }

}

/**
 * The descriptors are rebuilt on every call. Each FormUrlSerialName is the exact key written on
 * the wire, so renaming one changes the request the service receives.
 */
internal fun serializeActivateTypeOperationBody(context: ExecutionContext, input: ActivateTypeRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val AUTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AutoUpdate"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ExecutionRoleArn"))
    val LOGGINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("LoggingConfig"))
    val MAJORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, FormUrlSerialName("MajorVersion"))
    val PUBLICTYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PublicTypeArn"))
    val PUBLISHERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PublisherId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))
    val TYPENAMEALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeNameAlias"))
    val VERSIONBUMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("VersionBump"))
    // The QueryLiteral traits add Action=ActivateType and Version=2010-05-15 to every body,
    // whatever the input holds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ActivateTypeInput"))
        trait(QueryLiteral("Action", "ActivateType"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(AUTOUPDATE_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(LOGGINGCONFIG_DESCRIPTOR)
        field(MAJORVERSION_DESCRIPTOR)
        field(PUBLICTYPEARN_DESCRIPTOR)
        field(PUBLISHERID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(TYPENAMEALIAS_DESCRIPTOR)
        field(VERSIONBUMP_DESCRIPTOR)
    }

    // Null members are skipped rather than written as empty values, so the service only sees keys
    // the caller set.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.autoUpdate?.let { field(AUTOUPDATE_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        // The nested LoggingConfig structure is written by serializeLoggingConfigDocument under
        // the LoggingConfig key.
        input.loggingConfig?.let { field(LOGGINGCONFIG_DESCRIPTOR, it, ::serializeLoggingConfigDocument) }
        input.majorVersion?.let { field(MAJORVERSION_DESCRIPTOR, it) }
        input.publicTypeArn?.let { field(PUBLICTYPEARN_DESCRIPTOR, it) }
        input.publisherId?.let { field(PUBLISHERID_DESCRIPTOR, it) }
        // Enum members are written as their value string, not as the Kotlin constant name; the
        // same holds for VersionBump below.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
        input.typeNameAlias?.let { field(TYPENAMEALIAS_DESCRIPTOR, it) }
        input.versionBump?.let { field(VERSIONBUMP_DESCRIPTOR, it.value) }
    }

    // The bytes returned here become the HTTP body in serialize.
    return serializer.toByteArray()
}
