/*
 * Turns a GetHookResultRequest into a form-url encoded POST to "/". The field and object
 * descriptors are file-level values, created once and reused by every call. serialize asks
 * serializeGetHookResultOperationBody for the bytes. That function hands a fresh FormUrlSerializer
 * to a private extension on the request, which opens the struct, writes its one field and closes
 * it.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetHookResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

class GetHookResultOperationSerializer : HttpSerializer.NonStreaming<GetHookResultRequest> {
    override fun serialize(context: ExecutionContext, input: GetHookResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeGetHookResultOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and only when none is set yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

private val HOOKRESULTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HookResultId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetHookResultInput"))
    // The Action and Version pairs come from fixed literals, so every body carries them whatever
    // the input holds.
    trait(QueryLiteral("Action", "GetHookResult"))
    trait(QueryLiteral("Version", "2010-05-15"))
    field(HOOKRESULTID_DESCRIPTOR)
}

internal fun serializeGetHookResultOperationBody(context: ExecutionContext, input: GetHookResultRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The extension writes into this serializer, and its bytes are read only after the extension
    // returns.
    input.serialize(serializer)
    return serializer.toByteArray()
}

private fun GetHookResultRequest.serialize(serializer: Serializer) {
    // beginStruct must come before any field write and endStruct after the last one; the struct is
    // complete only once endStruct returns.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null hookResultId is left out of the body entirely rather than sent as an empty value.
    hookResultId?.let { objSerializer.field(HOOKRESULTID_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
