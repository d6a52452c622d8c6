/*
 * Builds the HTTP request for the SetStackPolicy call. The serializer class sets a POST to the
 * root path and takes its body from the top-level function, which encodes the request as
 * form-urlencoded key/value pairs. That function declares one string descriptor per request
 * property and groups them in an object descriptor whose QueryLiteral traits add fixed Action and
 * Version pairs. Only properties that are non-null are written.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyRequest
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

class SetStackPolicyOperationSerializer : HttpSerializer.NonStreaming<SetStackPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: SetStackPolicyRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeSetStackPolicyOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only when the body is not HttpBody.Empty. setMissing
        // leaves any Content-Type that is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}

internal fun serializeSetStackPolicyOperationBody(context: ExecutionContext, input: SetStackPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val STACKPOLICYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackPolicyBody"))
    val STACKPOLICYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackPolicyURL"))
    // The descriptors are rebuilt on each call. The object descriptor holds the Action and Version
    // literals, so they go into the body even when no field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("SetStackPolicyInput"))
        trait(QueryLiteral("Action", "SetStackPolicy"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(STACKNAME_DESCRIPTOR)
        field(STACKPOLICYBODY_DESCRIPTOR)
        field(STACKPOLICYURL_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each property is written only when it is non-null, so an unset property adds no key.
            // For example, a request with only stackName set yields the StackName pair plus the
            // two literals.
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
            input.stackPolicyBody?.let { field(STACKPOLICYBODY_DESCRIPTOR, it) }
            input.stackPolicyUrl?.let { field(STACKPOLICYURL_DESCRIPTOR, it) }
        }
        .endStruct()
    // toByteArray runs after endStruct, so the bytes come from the finished structure.
    return serializer.toByteArray()
}
