/*
 * Builds the HTTP request for ListStackRefactorActions as a form-encoded POST to "/". serialize
 * asks serializeListStackRefactorActionsOperationBody for the body bytes. Those bytes come from a
 * FormUrlSerializer driven by an object descriptor that holds the Action and Version literals and
 * one field descriptor per input member. Null members are left out of the form, so the body holds
 * only the members the caller set, after the two literals.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorActionsRequest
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

class ListStackRefactorActionsOperationSerializer : HttpSerializer.NonStreaming<ListStackRefactorActionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackRefactorActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListStackRefactorActionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and only if no value was set before, so
        // an earlier header wins.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeListStackRefactorActionsOperationBody(context: ExecutionContext, input: ListStackRefactorActionsRequest): ByteArray {
        val serializer = FormUrlSerializer()
        // These names become the form keys. For example, MaxResults 50 and StackRefactorId "r1"
        // with no NextToken give
        // Action=ListStackRefactorActions&Version=2010-05-15&MaxResults=50&StackRefactorId=r1.
        val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
        val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
        val stackRefactorIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackRefactorId"))
        val objectDescriptor = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("ListStackRefactorActionsInput"))
            trait(QueryLiteral("Action", "ListStackRefactorActions"))
            trait(QueryLiteral("Version", "2010-05-15"))
            field(maxResultsDescriptor)
            field(nextTokenDescriptor)
            field(stackRefactorIdDescriptor)
        }

        // Pairs follow the order of these calls, and a null member writes no pair at all rather
        // than an empty value.
        serializer.serializeStruct(objectDescriptor) {
            input.maxResults?.let { field(maxResultsDescriptor, it) }
            input.nextToken?.let { field(nextTokenDescriptor, it) }
            input.stackRefactorId?.let { field(stackRefactorIdDescriptor, it) }
        }

        return serializer.toByteArray()
    }
