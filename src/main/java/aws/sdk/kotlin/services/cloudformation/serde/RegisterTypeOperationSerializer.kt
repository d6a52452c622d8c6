/*
 * Builds the POST request for RegisterType, with path "/" and a form-urlencoded body. serialize
 * hands the body to serializeRegisterTypeOperationBody. That function declares one field
 * descriptor per request member and groups them in an object descriptor that also carries the
 * Action and Version literal pairs. It then writes only the members that are non-null and returns
 * the encoded bytes.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RegisterTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterTypeOperationSerializer : HttpSerializer.NonStreaming<RegisterTypeRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeRegisterTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeRegisterTypeOperationBody(context: ExecutionContext, input: RegisterTypeRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call; each FormUrlSerialName is the key written into
    // the form body.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClientRequestToken"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ExecutionRoleArn"))
    val LOGGINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("LoggingConfig"))
    val SCHEMAHANDLERPACKAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SchemaHandlerPackage"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))
    // The QueryLiteral traits emit fixed Action and Version pairs beside the member fields,
    // identifying the operation to the service.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RegisterTypeInput"))
        trait(QueryLiteral("Action", "RegisterType"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(LOGGINGCONFIG_DESCRIPTOR)
        field(SCHEMAHANDLERPACKAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    // Null members are skipped, so an input with every member null still produces a body holding
    // just the literal pairs.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        // LoggingConfig is a nested struct, written through serializeLoggingConfigDocument under
        // the LoggingConfig key.
        input.loggingConfig?.let { field(LOGGINGCONFIG_DESCRIPTOR, it, ::serializeLoggingConfigDocument) }
        input.schemaHandlerPackage?.let { field(SCHEMAHANDLERPACKAGE_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
