/*
 * Turns a ListGeneratedTemplatesRequest into a form-url-encoded POST to the root path. The
 * serializer class builds the HTTP request shell and hands the body to the top-level function,
 * which returns the bytes. That function describes the input's two optional fields plus fixed
 * Action and Version literals, then writes only the fields that are set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListGeneratedTemplatesRequest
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

public class ListGeneratedTemplatesOperationSerializer : HttpSerializer.NonStreaming<ListGeneratedTemplatesRequest> {
    public override fun serialize(context: ExecutionContext, input: ListGeneratedTemplatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListGeneratedTemplatesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-empty body, and setMissing leaves any Content-Type
        // already on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeListGeneratedTemplatesOperationBody(context: ExecutionContext, input: ListGeneratedTemplatesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call and set the form keys MaxResults and NextToken, with
    // MaxResults written as an integer.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        trait(FormUrlSerialName("ListGeneratedTemplatesInput"))
        // These QueryLiteral traits put the Action and Version pairs into the body alongside the
        // struct's fields.
        trait(QueryLiteral("Action", "ListGeneratedTemplates"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null fields are skipped. For example, maxResults = 10 with no nextToken gives a body
            // holding MaxResults=10 and the two literals, with no NextToken pair.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
