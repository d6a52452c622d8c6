/*
 * Builds the HTTP request for GetTemplate as a POST to "/" with a form-URL encoded body. A
 * Content-Type header is added only when the body is non-empty and that header is not already set.
 * serializeGetTemplateOperationBody builds its three field descriptors and its object descriptor
 * inside the function on each call. It then writes the struct through serializeStruct and returns
 * the encoded bytes.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetTemplateRequest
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

public class GetTemplateOperationSerializer : HttpSerializer.NonStreaming<GetTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetTemplateRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeGetTemplateOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}

internal fun serializeGetTemplateOperationBody(context: ExecutionContext, input: GetTemplateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // These descriptors are local values, so they are recreated on every call rather than shared.
    val CHANGESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ChangeSetName"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    // TemplateStage is declared with the enum kind and is written below from the enum's value
    // property, not from the enum object itself.
    val TEMPLATESTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("TemplateStage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetTemplateInput"))
        trait(QueryLiteral("Action", "GetTemplate"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CHANGESETNAME_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(TEMPLATESTAGE_DESCRIPTOR)
    }
    // Each of the three optional fields is written only when non-null. A request with all three
    // null still produces a struct, holding only what the descriptor itself contributes.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.changeSetName?.let { field(CHANGESETNAME_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        input.templateStage?.let { field(TEMPLATESTAGE_DESCRIPTOR, it.value) }
    }
    // The encoded bytes go back to serialize, which wraps them with HttpBody.fromBytes.
    return serializer.toByteArray()
}
