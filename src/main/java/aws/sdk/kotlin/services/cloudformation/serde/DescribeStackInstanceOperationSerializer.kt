/*
 * Builds the HTTP request for the DescribeStackInstance call. serialize sets a POST to the root
 * path and takes its body from serializeDescribeStackInstanceOperationBody. That function
 * describes the request's four optional members as form-url fields, plus fixed Action and Version
 * pairs, and encodes whichever members are set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackInstanceRequest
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

public class DescribeStackInstanceOperationSerializer : HttpSerializer.NonStreaming<DescribeStackInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every parameter travels in the form body, so the path stays at the root whatever the
        // input holds.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStackInstanceOperationBody(context, input))
        // Content-Type is only added when there is a body, and setMissing keeps any Content-Type
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeStackInstanceOperationBody(context: ExecutionContext, input: DescribeStackInstanceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call; each one pairs a member's serial kind with the
    // form key it is written under.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val STACKINSTANCEACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackInstanceAccount"))
    val STACKINSTANCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackInstanceRegion"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))
    // The QueryLiteral traits supply the Action and Version pairs that are sent with every
    // request.
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackInstanceInput"))
        trait(QueryLiteral("Action", "DescribeStackInstance"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
        field(STACKINSTANCEACCOUNT_DESCRIPTOR)
        field(STACKINSTANCEREGION_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }
    // Each null member is skipped, so a request with only stackSetName set to "a" carries
    // StackSetName=a beside the literal pairs and nothing for the other three keys.
    serializer.beginStruct(objectDescriptor).apply {
        // The enum is written through its value string, not its Kotlin name.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        input.stackInstanceAccount?.let { field(STACKINSTANCEACCOUNT_DESCRIPTOR, it) }
        input.stackInstanceRegion?.let { field(STACKINSTANCEREGION_DESCRIPTOR, it) }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
