/*
 * Builds the HTTP request for ListTypes as a POST to "/" with a form-url-encoded body. serialize
 * calls serializeListTypesOperationBody, which describes each request field by its form name and
 * attaches fixed Action and Version literals as object traits. It then writes only the non-null
 * input fields. The resulting bytes become the request body, and a Content-Type header is added
 * unless one is already set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListTypesRequest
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

class ListTypesOperationSerializer: HttpSerializer.NonStreaming<ListTypesRequest>  {
    override fun serialize(context: ExecutionContext, input: ListTypesRequest): HttpRequestBuilder {
        return HttpRequestBuilder(). apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val payload = serializeListTypesOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // setMissing keeps any Content-Type already present, and no header is added when the
            // body is Empty.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

internal fun serializeListTypesOperationBody(context: ExecutionContext, input: ListTypesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call, and each FormUrlSerialName is the key written
    // into the body.
    val DEPRECATEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("DeprecatedStatus"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val PROVISIONINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ProvisioningType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val VISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Visibility"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListTypesInput"))
        // These literals put Action=ListTypes and Version=2010-05-15 into every body, even when
        // every input field is null.
        trait(QueryLiteral("Action", "ListTypes"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(DEPRECATEDSTATUS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROVISIONINGTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VISIBILITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than sent empty, and enum fields are written as their
        // value string.
        input.deprecatedStatus?.let { field(DEPRECATEDSTATUS_DESCRIPTOR, it.value) }
        // Filters is a nested structure whose members are written by serializeTypeFiltersDocument.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeTypeFiltersDocument) }
        // For example, maxResults = 10 is encoded as MaxResults=10.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.provisioningType?.let { field(PROVISIONINGTYPE_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.visibility?.let { field(VISIBILITY_DESCRIPTOR, it.value) }
    }
    // Returns the form-encoded bytes that serialize wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}
