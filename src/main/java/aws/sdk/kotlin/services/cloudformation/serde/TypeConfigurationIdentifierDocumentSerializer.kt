/*
 * Writes a TypeConfigurationIdentifier as a form-URL struct through the given Serializer. It
 * builds one descriptor per property and groups them under an object descriptor named
 * TypeConfigurationIdentifier. Only the properties that are set are emitted.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeConfigurationIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypeConfigurationIdentifierDocument(serializer: Serializer, input: TypeConfigurationIdentifier) {
    // These descriptors are rebuilt on each call. Type is marked Enum and the rest String, and
    // each FormUrlSerialName gives the key its value is written under.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeArn"))
    val TYPECONFIGURATIONALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeConfigurationAlias"))
    val TYPECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeConfigurationArn"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TypeConfigurationIdentifier"))
        field(TYPE_DESCRIPTOR)
        field(TYPEARN_DESCRIPTOR)
        field(TYPECONFIGURATIONALIAS_DESCRIPTOR)
        field(TYPECONFIGURATIONARN_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        with(input) {
            // Each property is written only when non-null, so an input with all properties null
            // writes no fields. These calls run in a different order from the one the fields were
            // added to OBJ_DESCRIPTOR.
            typeArn?.let { field(TYPEARN_DESCRIPTOR, it) }
            typeConfigurationAlias?.let { field(TYPECONFIGURATIONALIAS_DESCRIPTOR, it) }
            typeConfigurationArn?.let { field(TYPECONFIGURATIONARN_DESCRIPTOR, it) }
            // Type is written as its value string, not as the enum object.
            type?.let { field(TYPE_DESCRIPTOR, it.value) }
            typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
        }
    }
}
