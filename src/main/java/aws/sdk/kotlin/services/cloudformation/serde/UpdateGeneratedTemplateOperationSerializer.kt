/*
 * Turns an UpdateGeneratedTemplateRequest into a form-url-encoded POST to the root path. The class
 * builds the request frame and hands the body to serializeUpdateGeneratedTemplateOperationBody.
 * That function declares one field descriptor per request property and groups them under an object
 * descriptor that also carries the Action and Version literals. It then writes only the properties
 * that are non-null. Nested resource definitions and the template configuration are written by
 * their own document serializers.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.UpdateGeneratedTemplateRequest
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
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateGeneratedTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateGeneratedTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGeneratedTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The whole form body is encoded to a byte array first and then attached, so the request
        // body is not streamed.
        val serializedBody = serializeUpdateGeneratedTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // The content type is set only for a non-Empty body, and setMissing keeps any Content-Type
        // value already present on the headers.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeUpdateGeneratedTemplateOperationBody(context: ExecutionContext, input: UpdateGeneratedTemplateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call, and each FormUrlSerialName gives the key that
    // property uses in the form output.
    val ADDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AddResources"))
    val GENERATEDTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GeneratedTemplateName"))
    val NEWGENERATEDTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewGeneratedTemplateName"))
    val REFRESHALLRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("RefreshAllResources"))
    val REMOVERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("RemoveResources"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("TemplateConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UpdateGeneratedTemplateInput"))
        // These QueryLiteral traits make the serializer emit fixed Action and Version pairs along
        // with the struct, which is how a query-style endpoint tells which operation is being
        // called.
        trait(QueryLiteral("Action", "UpdateGeneratedTemplate"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(ADDRESOURCES_DESCRIPTOR)
        field(GENERATEDTEMPLATENAME_DESCRIPTOR)
        field(NEWGENERATEDTEMPLATENAME_DESCRIPTOR)
        field(REFRESHALLRESOURCES_DESCRIPTOR)
        field(REMOVERESOURCES_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so a null leaves its key out entirely
        // instead of sending an empty value.
        input.addResources?.let {
            listField(ADDRESOURCES_DESCRIPTOR) {
                it.forEach {
                    // Each resource definition is wrapped so that
                    // serializeResourceDefinitionDocument writes its nested fields as one list
                    // member.
                    serializeSdkSerializable(asSdkSerializable(it, ::serializeResourceDefinitionDocument))
                }
            }
        }
        input.generatedTemplateName?.let {field(GENERATEDTEMPLATENAME_DESCRIPTOR, it) }
        input.newGeneratedTemplateName?.let {field(NEWGENERATEDTEMPLATENAME_DESCRIPTOR, it) }
        input.refreshAllResources?.let {field(REFRESHALLRESOURCES_DESCRIPTOR, it) }
        input.removeResources?.let {
            listField(REMOVERESOURCES_DESCRIPTOR) {
                it.forEach {
                    // RemoveResources holds plain strings, so its members are written directly
                    // without a nested serializer.
                    serializeString(it)
                }
            }
        }
        // The configuration struct is written as a nested field through its own document
        // serializer.
        input.templateConfiguration?.let {field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument) }}
    return serializer.toByteArray()
}
