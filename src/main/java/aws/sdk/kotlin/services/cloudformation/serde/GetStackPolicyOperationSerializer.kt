/*
 * Builds the HTTP request for GetStackPolicy as a POST to path "/" whose body is the request
 * encoded as form-URL pairs. The shared object descriptor adds fixed Action and Version literals
 * and declares one StackName field. The private serialize extension writes that field between
 * beginStruct and endStruct. The resulting bytes become the request body.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

public class GetStackPolicyOperationSerializer : HttpSerializer.NonStreaming<GetStackPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetStackPolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The Content-Type header is added only when the body is not HttpBody.Empty, and
            // setMissing leaves any header already present untouched.
            body = HttpBody.fromBytes(serializeGetStackPolicyOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}

/**
 * These descriptors are top-level values, built once and shared by every serialize call.
 */
private val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetStackPolicyInput"))
    // The QueryLiteral traits hold fixed key/value pairs on the descriptor, independent of any
    // field of the request.
    trait(QueryLiteral("Action", "GetStackPolicy"))
    trait(QueryLiteral("Version", "2010-05-15"))
    field(STACKNAME_DESCRIPTOR)
}

internal fun serializeGetStackPolicyOperationBody(context: ExecutionContext, input: GetStackPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    input.serialize(serializer)
    return serializer.toByteArray()
}

private fun GetStackPolicyRequest.serialize(serializer: Serializer) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null stackName writes no StackName pair at all.
    stackName?.let { objSerializer.field(STACKNAME_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
