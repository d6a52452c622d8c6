/*
 * Builds the HTTP request for DescribeStackResources as a form-urlencoded POST to "/". serialize
 * sets the method and path, takes the body bytes from
 * serializeDescribeStackResourcesOperationBody, and sets the content type. The body function
 * describes the input's three optional string fields plus fixed Action and Version pairs, and
 * writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal class DescribeStackResourcesOperationSerializer : HttpSerialize<DescribeStackResourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeStackResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }
        val payload = serializeDescribeStackResourcesOperationBody(context, input)
        // The body is always ByteArrayContent here, even when the form payload is short.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the form content type when no Content-Type header is already
            // present, so one set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeStackResourcesOperationBody(context: ExecutionContext, input: DescribeStackResourcesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PhysicalResourceId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackResourcesInput"))
        // These QueryLiteral traits put fixed Action and Version pairs into every body,
        // independent of the input's fields.
        trait(QueryLiteral("Action", "DescribeStackResources"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely; with only stackName set, the body carries Action,
        // Version and StackName and nothing else.
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
        input.physicalResourceId?.let { field(PHYSICALRESOURCEID_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }
    // The returned bytes are the finished form body that serialize wraps as the request content.
    return serializer.toByteArray()
}
