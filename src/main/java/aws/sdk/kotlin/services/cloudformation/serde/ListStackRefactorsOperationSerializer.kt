/*
 * Builds the ListStackRefactors request as a form-URL-encoded POST to the root path. serialize
 * creates the request builder and gets its body bytes from
 * serializeListStackRefactorsOperationBody. That function declares one descriptor per input
 * member, attaches the fixed Action and Version query literals, and writes only the members that
 * are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorsRequest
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

class ListStackRefactorsOperationSerializer : HttpSerializer.NonStreaming<ListStackRefactorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackRefactorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListStackRefactorsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type header that is already present untouched, and the
        // header is added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeListStackRefactorsOperationBody(context: ExecutionContext, input: ListStackRefactorsRequest): ByteArray {
        val serializer = FormUrlSerializer()
        // Each descriptor pairs a serial kind with the parameter name that appears in the encoded
        // form body.
        val executionStatusFilterDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ExecutionStatusFilter"))
        val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
        val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
        val objectDescriptor = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("ListStackRefactorsInput"))
            // The Action and Version literals are part of the object descriptor, so they are
            // written on every request regardless of which input members are set.
            trait(QueryLiteral("Action", "ListStackRefactors"))
            trait(QueryLiteral("Version", "2010-05-15"))
            field(executionStatusFilterDescriptor)
            field(maxResultsDescriptor)
            field(nextTokenDescriptor)
        }

        serializer.serializeStruct(objectDescriptor) {
            // A null filter list writes nothing, while a list writes each element's value string
            // as one entry, so a filter of two statuses gives two entries under
            // ExecutionStatusFilter.
            input.executionStatusFilter?.let { listField(executionStatusFilterDescriptor) { for (el0 in it) {
            
            serializeString(el0.value)
        } } }
            // Null maxResults and nextToken are omitted rather than sent empty.
            input.maxResults?.let { field(maxResultsDescriptor, it) }
            input.nextToken?.let { field(nextTokenDescriptor, it) }
        }

        return serializer.toByteArray()
    }
