/*
 * Builds the HTTP request for the ListResourceScans call as a form-URL-encoded POST to the root
 * path. The serializer class sets the method and path and takes the body bytes from
 * serializeListResourceScansOperationBody. It adds a Content-Type when none is set and the body
 * isn't HttpBody.Empty. The body function builds its three field descriptors as locals on each
 * call, then writes only the non-null request fields next to the fixed Action and Version pairs.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListResourceScansRequest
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

class ListResourceScansOperationSerializer : HttpSerializer.NonStreaming<ListResourceScansRequest> {
    override fun serialize(context: ExecutionContext, input: ListResourceScansRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListResourceScansOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeListResourceScansOperationBody(context: ExecutionContext, input: ListResourceScansRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    // ScanTypeFilter is declared with the Enum kind, and the struct below writes the enum's value
    // property rather than the enum object itself.
    val scanTypeFilterDescriptor = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ScanTypeFilter"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListResourceScansInput"))
        trait(QueryLiteral("Action", "ListResourceScans"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        field(scanTypeFilterDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        // Each null property is left out; with only nextToken set, the body carries NextToken plus
        // the Action and Version literals.
        input.scanTypeFilter?.let { field(scanTypeFilterDescriptor, it.value) }
    }

    return serializer.toByteArray()
}
