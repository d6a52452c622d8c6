/*
 * Builds the HTTP request for the SetTypeConfiguration call. The serializer class sets a POST to
 * "/" and takes its body from the top-level function, which encodes the request as form-urlencoded
 * key/value pairs. Five field descriptors describe the request properties. Four are strings, and
 * Type is an enum written as its string value. The object descriptor adds the fixed Action and
 * Version literals, and only non-null properties reach the body.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.SetTypeConfigurationRequest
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

class SetTypeConfigurationOperationSerializer : HttpSerializer.NonStreaming<SetTypeConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: SetTypeConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeSetTypeConfigurationOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The header is set only for a body that is not HttpBody.Empty. setMissing keeps a
        // Content-Type that is already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

internal fun serializeSetTypeConfigurationOperationBody(context: ExecutionContext, input: SetTypeConfigurationRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Configuration"))
    val CONFIGURATIONALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ConfigurationAlias"))
    // Type is declared as SerialKind.Enum, but the value written for it below is the enum's string
    // value.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeArn"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("SetTypeConfigurationInput"))
        trait(QueryLiteral("Action", "SetTypeConfiguration"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CONFIGURATION_DESCRIPTOR)
        field(CONFIGURATIONALIAS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPEARN_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    // Writes happen between beginStruct and endStruct on the same serializer, and toByteArray is
    // read only after the struct is closed.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it) }
            input.configurationAlias?.let { field(CONFIGURATIONALIAS_DESCRIPTOR, it) }
            // it.value passes the enum's wire string, not the Kotlin enum object. An unset type
            // writes no Type key.
            input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
            input.typeArn?.let { field(TYPEARN_DESCRIPTOR, it) }
            input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
