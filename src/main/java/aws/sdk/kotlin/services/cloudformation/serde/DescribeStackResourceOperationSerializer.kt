/*
 * Builds the HTTP request for DescribeStackResource: a POST to the root path with a
 * form-URL-encoded body. `serialize` sets up the request and gets the body from
 * `serializeDescribeStackResourceOperationBody`. That function writes the request's non-null
 * fields through a `FormUrlSerializer`, using the file-level object descriptor that carries the
 * Action and Version query literals. The descriptors are built once and shared by every call.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceRequest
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

class DescribeStackResourceOperationSerializer: HttpSerializer.NonStreaming<DescribeStackResourceRequest>  {
    override fun serialize(context: ExecutionContext, input: DescribeStackResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedBody = serializeDescribeStackResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // The Content-Type header is set only when there is a body, and `setMissing` keeps any
        // Content-Type value already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }

}

private val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
private val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))

/**
 * The struct name and the two `QueryLiteral` traits sit on the object rather than on a field, so
 * they do not depend on any input value.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackResourceInput"))
        trait(QueryLiteral("Action", "DescribeStackResource"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
}

internal fun serializeDescribeStackResourceOperationBody(context: ExecutionContext, input: DescribeStackResourceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped, not written as empty. If both fields are null, the body holds
        // only what the descriptor itself carries.
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
