/*
 * Builds the HTTP request for a ListTypeVersions call in the form-URL-encoded query style.
 * serialize sets up a POST to the root path and hands the body to
 * serializeListTypeVersionsOperationBody. That function describes the input shape with field
 * descriptors and writes each non-null request member as a form field. It returns the encoded
 * bytes, which become the request body.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListTypeVersionsRequest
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

class ListTypeVersionsOperationSerializer : HttpSerializer.NonStreaming<ListTypeVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTypeVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            // The path stays at root because the operation is named by the Action literal in the
            // body, not by the URL.
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
        }

        val payload = serializeListTypeVersionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when the body is not empty, and setMissing leaves alone
        // any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeListTypeVersionsOperationBody(context: ExecutionContext, input: ListTypeVersionsRequest): ByteArray {
        val serializer = FormUrlSerializer()
        // Descriptors are rebuilt on each call; each one pairs a wire name with a serial kind that
        // tells the serializer how to encode the value.
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))
    val DEPRECATEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("DeprecatedStatus"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val PUBLISHERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PublisherId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("ListTypeVersionsInput"))
            // These literal traits add fixed Action and Version pairs to the form body next to the
            // members, so the service can tell which operation and API version is meant.
            trait(QueryLiteral("Action", "ListTypeVersions"))
            trait(QueryLiteral("Version", "2010-05-15"))
            
            field(ARN_DESCRIPTOR)
            field(DEPRECATEDSTATUS_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(PUBLISHERID_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
            field(TYPENAME_DESCRIPTOR)
        }

        // The struct opened here must be closed with endStruct before toByteArray is read.
        val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
        val input2 = input
        // Null members are skipped, so absent optional parameters send no key at all; an input
        // with only maxResults = 10 yields MaxResults=10 plus the two literals.
        input2.arn?.let {
            struct.field(ARN_DESCRIPTOR, it)
        }
        input2.deprecatedStatus?.let {
            // Enum members are written by their wire string value, not by the Kotlin constant
            // name.
            struct.field(DEPRECATEDSTATUS_DESCRIPTOR, it.value)
        }
        input2.maxResults?.let {
            struct.field(MAXRESULTS_DESCRIPTOR, it)
        }
        input2.nextToken?.let {
            struct.field(NEXTTOKEN_DESCRIPTOR, it)
        }
        input2.publisherId?.let {
            struct.field(PUBLISHERID_DESCRIPTOR, it)
        }
        input2.type?.let {
            struct.field(TYPE_DESCRIPTOR, it.value)
        }
        input2.typeName?.let {
            struct.field(TYPENAME_DESCRIPTOR, it)
        }

        struct.endStruct()
        return serializer.toByteArray()
    }
