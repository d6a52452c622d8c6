/*
 * Encodes a DeactivateType request as a form-urlencoded POST to the root path. serialize hands the
 * body to serializeDeactivateTypeOperationBody. That function declares descriptors for the three
 * optional input fields and for the fixed Action and Version pairs. It then writes each field that
 * is set and returns the bytes.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeactivateTypeRequest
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

class DeactivateTypeOperationSerializer : HttpSerializer.NonStreaming<DeactivateTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeactivateTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedPayload = serializeDeactivateTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // The form content type is added only when the body is non-empty and no Content-Type is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}

internal fun serializeDeactivateTypeOperationBody(context: ExecutionContext, input: DeactivateTypeRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))

    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))

    // Action and Version come from QueryLiteral traits rather than from input, so they are the
    // same for every request.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeactivateTypeInput"))
        trait(QueryLiteral("Action", "DeactivateType"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(ARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are skipped, so a request with only arn set yields the literals plus an Arn
        // pair and nothing for Type or TypeName.
        input.arn?.also { field(ARN_DESCRIPTOR, it) }
        // The enum is written by its value string.
        input.type?.also { field(TYPE_DESCRIPTOR, it.value) }
        input.typeName?.also { field(TYPENAME_DESCRIPTOR, it) }
        }.endStruct()
    return serializer.toByteArray()
}
