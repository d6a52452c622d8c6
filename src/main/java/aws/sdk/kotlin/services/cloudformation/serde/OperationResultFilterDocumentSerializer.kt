/*
 * Writes an OperationResultFilter as a form-URL-encoded struct named OperationResultFilter. The
 * descriptors are rebuilt on every call, and each field is written only when its input value is
 * non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationResultFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeOperationResultFilterDocument(serializer: Serializer, input: OperationResultFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("OperationResultFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The enum name is written as its value string rather than as the enum object; a null name
        // or null values writes nothing for that field.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.values?.let { field(VALUES_DESCRIPTOR, it) }
        endStruct()
    }
}
