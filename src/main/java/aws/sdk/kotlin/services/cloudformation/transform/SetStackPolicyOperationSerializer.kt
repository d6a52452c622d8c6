/*
 * Builds the HTTP request for SetStackPolicy: serialize creates a POST to the root path whose body
 * is the form-url encoded output of serializeSetStackPolicyOperationBody. The body helper declares
 * descriptors for StackName, StackPolicyBody and StackPolicyURL plus fixed Action and Version
 * literals. It writes the non-null input properties through a FormUrlSerializer and returns the
 * encoded bytes.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyRequest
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
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class SetStackPolicyOperationSerializer : HttpSerialize<SetStackPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SetStackPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is encoded in full before the request is returned, so the whole form payload is
        // held in memory as a byte array.
        builder.body =  ByteArrayContent( serializeSetStackPolicyOperationBody(context, input) )
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and adds the
            // form-url type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private fun serializeSetStackPolicyOperationBody(context: ExecutionContext, input: SetStackPolicyRequest): ByteArray { 
    val serializer = FormUrlSerializer()
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val STACKPOLICYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackPolicyBody"))
    val STACKPOLICYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackPolicyURL"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("SetStackPolicyInput"))
        // These query literals are written into every body whatever the input holds, naming the
        // action and API version.
        trait(QueryLiteral("Action", "SetStackPolicy"))
            trait(QueryLiteral("Version", "2010-05-15"))
            field(STACKNAME_DESCRIPTOR)
            field(STACKPOLICYBODY_DESCRIPTOR)
            field(STACKPOLICYURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so with only stackName set the body carries just Action,
        // Version and StackName.
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        input.stackPolicyBody?.let { field(STACKPOLICYBODY_DESCRIPTOR, it) }
        input.stackPolicyUrl?.let { field(STACKPOLICYURL_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
