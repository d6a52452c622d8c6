/*
 * Builds the HTTP request for a ListStackSets call: a POST to the root path whose body is the
 * request encoded as form-url fields. serialize delegates the body to
 * serializeListStackSetsOperationBody. That function describes the fields and the fixed Action and
 * Version literals, writes only the non-null inputs and returns the bytes.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetsRequest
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

class ListStackSetsOperationSerializer : HttpSerializer.NonStreaming<ListStackSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListStackSetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // setMissing leaves any Content-Type already on the builder in place, and an Empty body
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        
        return builder
    }
}

internal fun serializeListStackSetsOperationBody(context: ExecutionContext, input: ListStackSetsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    // These descriptors are rebuilt on each call, and the FormUrlSerialName on each one gives the
    // key used in the encoded body.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListStackSetsInput"))
        // Action and Version are fixed literals on the object descriptor rather than fields taken
        // from the input.
        trait(QueryLiteral("Action", "ListStackSets"))
        trait(QueryLiteral("Version", "2010-05-15"))

        field(CALLAS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null input is skipped, and enums are written as their value string. For example,
        // with only maxResults = 10 set, MaxResults=10 is the only input field written beside the
        // literals.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
