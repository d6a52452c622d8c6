/*
 * Builds the HTTP request for the ListStackSetOperationResults call. serialize() sets a POST to
 * the root path and then calls serializeListStackSetOperationResultsOperationBody, which writes
 * the input as a form-urlencoded body. That function describes each request field and the
 * enclosing object, writes only the fields that are non-null, and returns the encoded bytes. The
 * Content-Type header is added after the body is attached, and only when the body is not
 * HttpBody.Empty.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListStackSetOperationResultsOperationSerializer : HttpSerializer.NonStreaming<ListStackSetOperationResultsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackSetOperationResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        
        val payload = serializeListStackSetOperationResultsOperationBody(context, input)
        // The body must be assigned before the Empty check below, because that check inspects this
        // value.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this one only when
            // none is present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeListStackSetOperationResultsOperationBody(context: ExecutionContext, input: ListStackSetOperationResultsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a serial kind with the form key name, and the write calls below refer
    // to these same instances.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OperationId"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListStackSetOperationResultsInput"))
        // These QueryLiteral traits add fixed Action and Version pairs to the body alongside the
        // input fields, so every body names the operation even when all fields are null.
        trait(QueryLiteral("Action", "ListStackSetOperationResults"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPERATIONID_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so an unset property produces no key in
        // the body at all.
        input.callAs?.also { field(CALLAS_DESCRIPTOR, it.value) }
        input.filters?.also { it ->
            listField(FILTERS_DESCRIPTOR) {
                // Filters are written in list order, and each element is encoded through
                // serializeOperationResultFilterDocument as a nested structure.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeOperationResultFilterDocument))
                }
            }
        }
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.operationId?.also { field(OPERATIONID_DESCRIPTOR, it) }
        input.stackSetName?.also { field(STACKSETNAME_DESCRIPTOR, it) }
    }
    // The returned bytes hold whatever the struct block wrote, including the Action and Version
    // literals.
    return serializer.toByteArray()
}
