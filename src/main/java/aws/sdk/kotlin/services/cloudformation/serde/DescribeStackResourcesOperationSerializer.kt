/*
 * Builds the HTTP request for DescribeStackResources: a POST to the root path with a
 * form-URL-encoded body. `serialize` creates the request and gets the body from
 * `serializeDescribeStackResourcesOperationBody`. That function writes the three optional
 * identifying fields of the request through a `FormUrlSerializer`, driven by the shared object
 * descriptor that carries the Action and Version literals.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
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

class DescribeStackResourcesOperationSerializer: HttpSerializer.NonStreaming<DescribeStackResourcesRequest>  {
    override fun serialize(context: ExecutionContext, input: DescribeStackResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedBody = serializeDescribeStackResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // The Content-Type header is added only for a non-empty body, and a value already present
        // is left as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }

}

/**
 * These private descriptors are file-scoped. They do not clash with same-named ones in the other
 * serializer files of this package.
 */
private val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
private val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PhysicalResourceId"))
private val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))

/**
 * This lists all three fields, but a field is written only when the request has a value for it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackResourcesInput"))
        trait(QueryLiteral("Action", "DescribeStackResources"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
}

internal fun serializeDescribeStackResourcesOperationBody(context: ExecutionContext, input: DescribeStackResourcesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // A null field is left out. For example, a request with only `stackName` set produces the
    // descriptor's literals plus a single StackName entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
        input.physicalResourceId?.let { field(PHYSICALRESOURCEID_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
