/*
 * Writes a StackInstanceFilter into a form-URL encoded struct named StackInstanceFilter, with Name
 * and Values as its two fields, emitting each only when the model holds a value for it.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StackInstanceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStackInstanceFilterDocument(serializer: Serializer, input: StackInstanceFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("StackInstanceFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is an enum, so its underlying string value is written, not the enum object itself.
        input.name?.let {field(NAME_DESCRIPTOR, it.value) }
        input.values?.let {field(VALUES_DESCRIPTOR, it) }
    }
}
