/*
 * Builds the form-encoded POST request for the DescribeStackSet query action at the root path. The
 * serializer class sets the method and path and takes its body from
 * serializeDescribeStackSetOperationBody. That function declares the CallAs and StackSetName
 * fields together with fixed Action and Version literals, then writes only the members that are
 * non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetRequest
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

class DescribeStackSetOperationSerializer : HttpSerializer.NonStreaming<DescribeStackSetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDescribeStackSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is set only for a non-empty body when no Content-Type header is
        // present yet.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
        }
        return builder
    }
}

internal fun serializeDescribeStackSetOperationBody(context: ExecutionContext, input: DescribeStackSetRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Only CallAs and StackSetName are declared, so this request carries no operation id.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackSetInput"))
        // The Action literal is DescribeStackSet, and it is this pair that decides which service
        // action the request invokes.
        trait(QueryLiteral("Action", "DescribeStackSet"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is omitted; if both are null, the literal Action and Version pairs are
        // the only entries in the body.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
