/*
 * Builds the form-urlencoded POST request for DescribeStackDriftDetectionStatus, with the encoded
 * path set to "/". The class creates the HTTP request and gets its body from the internal
 * function. That function writes the Action and Version query literals and the optional
 * StackDriftDetectionId field, using the file-level field descriptor.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackDriftDetectionStatusRequest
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

public class DescribeStackDriftDetectionStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeStackDriftDetectionStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackDriftDetectionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        val payload = serializeDescribeStackDriftDetectionStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is added only for a non-empty body, and setMissing keeps any
        // Content-Type a caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeStackDriftDetectionStatusOperationBody(context: ExecutionContext, input: DescribeStackDriftDetectionStatusRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptor is rebuilt on every call. Its QueryLiteral traits write fixed Action and
    // Version pairs whatever the input holds, so a request with a null id still produces a body.
    val OBJ_DESCRIPTOR_2_0 = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackDriftDetectionStatusInput"))
        trait(QueryLiteral("Action", "DescribeStackDriftDetectionStatus"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(STACKDRIFTDETECTIONID_DESCRIPTOR_2_0)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_2_0) {
        // A null id leaves the key out of the body instead of writing it with an empty value.
        input.stackDriftDetectionId?.let { field(STACKDRIFTDETECTIONID_DESCRIPTOR_2_0, it) }
    }
    return serializer.toByteArray()
}

// Operation specific serde descriptors
private val STACKDRIFTDETECTIONID_DESCRIPTOR_2_0 = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackDriftDetectionId"))
