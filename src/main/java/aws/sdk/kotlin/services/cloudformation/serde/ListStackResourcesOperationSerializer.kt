/*
 * Turns a ListStackResourcesRequest into an awsQuery-style HTTP request. serialize sets up a POST
 * to the root path, then calls the private body function, which encodes the input as form-URL
 * bytes. The body carries the fixed Action and Version literals from the object descriptor, plus
 * whichever of NextToken and StackName are set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackResourcesRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListStackResourcesOperationSerializer : HttpSerializer.NonStreaming<ListStackResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeListStackResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched, and an empty body
        // gets no header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

@OptIn(InternalApi::class)
private fun serializeListStackResourcesOperationBody(context: ExecutionContext, input: ListStackResourcesRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are rebuilt on every call. Each serial name here is the form key written for
    // that member.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListStackResourcesInput"))
        trait(QueryLiteral("Action", "ListStackResources"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped. With nextToken null and stackName "s", only StackName=s is
        // written next to the Action and Version pairs.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    // These accumulated bytes become the request body in serialize.
    return serializer.toByteArray()
}
