/*
 * Builds the HTTP request for DescribeStackSetOperation as a form-encoded awsQuery POST to the
 * root path. The serializer class sets the method and path, then takes the body bytes from the
 * body function. That function describes the input shape with field descriptors and writes the
 * fixed Action and Version pairs plus whichever request members are set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetOperationRequest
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

class DescribeStackSetOperationOperationSerializer : HttpSerializer.NonStreaming<DescribeStackSetOperationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackSetOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDescribeStackSetOperationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The default Content-Type is added only when there is a body and no caller has already
        // set the header.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-www-form-urlencoded"
        }
        return builder
    }
}

internal fun serializeDescribeStackSetOperationOperationBody(context: ExecutionContext, input: DescribeStackSetOperationRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // These descriptors are rebuilt on each call, and their serial names are the wire parameter
    // names, so changing them changes what the service receives.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OperationId"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackSetOperationInput"))
        // The QueryLiteral traits put these fixed pairs into every body, whatever the input holds.
        trait(QueryLiteral("Action", "DescribeStackSetOperation"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
        field(OPERATIONID_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than sent empty, and callAs is sent as its enum value
        // string; for example, a request with only stackSetName "my-set" yields a body with
        // Action, Version and StackSetName=my-set.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        input.operationId?.let { field(OPERATIONID_DESCRIPTOR, it) }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
