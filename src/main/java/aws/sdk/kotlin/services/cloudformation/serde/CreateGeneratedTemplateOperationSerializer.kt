/*
 * Turns a CreateGeneratedTemplateRequest into an HTTP POST to "/" with a form-url encoded body.
 * serialize builds the request shell and calls the body function. That function creates the field
 * descriptors on each call, registers them with the object descriptor, and writes each non-null
 * member through the form-url serializer between beginStruct and endStruct. The list elements and
 * the nested configuration are delegated to the resource definition and template configuration
 * document serializers.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CreateGeneratedTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field

class CreateGeneratedTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateGeneratedTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGeneratedTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateGeneratedTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is added only when the body is not empty and no Content-Type
        // header is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

/**
 * Encodes the request as an awsQuery form-url body. Members that are null are left out entirely
 * rather than written as empty values.
 */
internal fun serializeCreateGeneratedTemplateOperationBody(context: ExecutionContext, input: CreateGeneratedTemplateRequest): kotlin.ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer()
    // Each descriptor pairs a serial kind with the form key name. The same instances are
    // registered on OBJ_DESCRIPTOR and passed to the writes below.
    val GENERATEDTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("GeneratedTemplateName"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("Resources"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("StackName"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("TemplateConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("CreateGeneratedTemplateInput"))
        // Action and Version are written as fixed pairs on every request, whatever the input
        // holds.
        trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Action", "CreateGeneratedTemplate"))
        trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Version", "2010-05-15"))
        field(GENERATEDTEMPLATENAME_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
    }
    // Members are written in this order: name, resources, stack name, configuration. For example,
    // a request with only stackName set yields a body with the Action and Version pairs plus
    // StackName.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.generatedTemplateName?.let { field(GENERATEDTEMPLATENAME_DESCRIPTOR, it) }
        // listField is entered for any non-null list, including an empty one, and each element
        // goes through serializeResourceDefinitionDocument.
        input.resources?.let { listField(RESOURCES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceDefinitionDocument))
            }
        }
    }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        // The nested configuration is written through its own document serializer, not as a scalar
        // value.
        input.templateConfiguration?.let { field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument)
    }
    }.endStruct()
    // toByteArray is read only after endStruct has closed the struct.
    return serializer.toByteArray()
}
