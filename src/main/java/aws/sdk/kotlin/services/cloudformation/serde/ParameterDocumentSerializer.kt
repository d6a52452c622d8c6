package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Parameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Parameter into the given serializer as one struct. The descriptors are built on each
 * call, and the four fields are written in the order ParameterKey, ParameterValue, ResolvedValue,
 * UsePreviousValue.
 */
internal fun serializeParameterDocument(serializer: Serializer, input: Parameter) {
    val PARAMETERKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterKey"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterValue"))
    val RESOLVEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResolvedValue"))
    // UsePreviousValue is the only Boolean field here; the other three are strings.
    val USEPREVIOUSVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("UsePreviousValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("Parameter"))
        field(PARAMETERKEY_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
        field(RESOLVEDVALUE_DESCRIPTOR)
        field(USEPREVIOUSVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.parameterKey?.let { field(PARAMETERKEY_DESCRIPTOR, it) }
        input.parameterValue?.let { field(PARAMETERVALUE_DESCRIPTOR, it) }
        input.resolvedValue?.let { field(RESOLVEDVALUE_DESCRIPTOR, it) }
        // Only null is skipped, so usePreviousValue = false is still written, while a null key or
        // value leaves that field out.
        input.usePreviousValue?.let { field(USEPREVIOUSVALUE_DESCRIPTOR, it) }
    }
}
