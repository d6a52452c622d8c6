/*
 * Builds the awsQuery request for ListStackSetOperations: a form-url-encoded POST to path "/".
 * serialize sets the method and path, then takes its body bytes from
 * serializeListStackSetOperationsOperationBody. That function describes four request fields plus
 * the Action and Version literals, and writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationsRequest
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

class ListStackSetOperationsOperationSerializer : HttpSerializer.NonStreaming<ListStackSetOperationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackSetOperationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListStackSetOperationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-Empty body, and setMissing leaves any value that is
        // already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeListStackSetOperationsOperationBody(context: ExecutionContext, input: ListStackSetOperationsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    // These descriptors are rebuilt on each call; each one maps a request property to its form key
    // and serial kind.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListStackSetOperationsInput"))
        // The QueryLiteral traits add fixed Action and Version pairs to every request, whichever
        // fields are set.
        trait(QueryLiteral("Action", "ListStackSetOperations"))
        trait(QueryLiteral("Version", "2010-05-15"))

        field(CALLAS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }

    // Null properties are left out entirely; for example, maxResults 10 and stackSetName "x" with
    // the rest null give only the Action, Version, MaxResults=10 and StackSetName=x pairs.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, not its Kotlin name.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }

    // The encoded form bytes become the request body through HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
