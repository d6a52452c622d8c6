@file:JvmName("SetStackPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Builds the form body. The Action and Version literals are always written, so even a request with
 * every field null still names the operation.
 */
internal fun serializeSetStackPolicyOperationBody(context: ExecutionContext, input: SetStackPolicyRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are rebuilt on every call. Each serial name must match the service's
    // parameter name exactly.
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val STACKPOLICYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackPolicyBody"))
    val STACKPOLICYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackPolicyURL"))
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
            // Null members are left out of the body instead of being sent as empty values.
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
            input.stackPolicyBody?.let { field(STACKPOLICYBODY_DESCRIPTOR, it) }
            input.stackPolicyUrl?.let { field(STACKPOLICYURL_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
