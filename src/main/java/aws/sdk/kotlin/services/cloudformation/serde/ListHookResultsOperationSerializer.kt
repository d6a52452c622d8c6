/*
 * Serializes a ListHookResultsRequest into a form-url-encoded POST to the root path. The class
 * sets the method, path, body and Content-Type, and serializeListHookResultsOperationBody produces
 * the bytes. The body carries the Action and Version literals plus whichever of five optional
 * fields are non-null. The two enum fields are written by their string value.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListHookResultsRequest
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

public class ListHookResultsOperationSerializer : HttpSerializer.NonStreaming<ListHookResultsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListHookResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListHookResultsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and an existing value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeListHookResultsOperationBody(context: ExecutionContext, input: ListHookResultsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Status and TargetType are declared as SerialKind.Enum. The other three fields are strings.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Status"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("TargetType"))
    val TYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListHookResultsInput"))
        trait(QueryLiteral("Action", "ListHookResults"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(TYPEARN_DESCRIPTOR)
    }

    // serializeStruct brackets the block between beginning and ending the struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written as its value string, not its Kotlin name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.targetId?.let { field(TARGETID_DESCRIPTOR, it) }
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
        // Absent fields are omitted entirely. For example, with only targetId and typeArn set, the
        // body has TargetId and TypeArn pairs and nothing for Status, TargetType or NextToken.
        input.typeArn?.let { field(TYPEARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
