/*
 * Builds the HTTP request for the ListResourceScanResources call as a POST to the root path with a
 * form-URL-encoded body. The serializer class sets the method and path, asks
 * serializeListResourceScanResourcesOperationBody for the bytes, and labels the body's content
 * type. The body function describes the input struct with the file-level field descriptors, adds
 * fixed Action and Version pairs, and writes only the fields the request actually sets.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListResourceScanResourcesRequest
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

class ListResourceScanResourcesOperationSerializer : HttpSerializer.NonStreaming<ListResourceScanResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceScanResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListResourceScanResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set on the builder, and the header is skipped
        // entirely when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeListResourceScanResourcesOperationBody(context: ExecutionContext, input: ListResourceScanResourcesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The object descriptor is rebuilt on every call; its QueryLiteral traits put the constant
    // Action and Version pairs into each body regardless of input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListResourceScanResourcesInput"))
        trait(QueryLiteral("Action", "ListResourceScanResources"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
        field(RESOURCESCANID_DESCRIPTOR)
        field(RESOURCETYPEPREFIX_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TAGVALUE_DESCRIPTOR)
    }
    // Null properties are skipped rather than written empty, so a request with only maxResults =
    // 10 yields a struct holding MaxResults with 10 besides the two literals.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceIdentifier?.let { field(RESOURCEIDENTIFIER_DESCRIPTOR, it) }
        input.resourceScanId?.let { field(RESOURCESCANID_DESCRIPTOR, it) }
        input.resourceTypePrefix?.let { field(RESOURCETYPEPREFIX_DESCRIPTOR, it) }
        input.tagKey?.let { field(TAGKEY_DESCRIPTOR, it) }
        input.tagValue?.let { field(TAGVALUE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * These descriptors are shared by every call; SerialKind picks how a value is encoded and
 * FormUrlSerialName gives the key it is written under.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))

private val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceIdentifier"))

private val RESOURCESCANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceScanId"))

private val RESOURCETYPEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceTypePrefix"))

private val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TagKey"))

private val TAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TagValue"))
