/*
 * Writes a TemplateConfiguration as a form-URL-encoded structure with two optional enum fields,
 * DeletionPolicy and UpdateReplacePolicy. The field descriptors are built on each call and
 * registered on the object descriptor. serializeStruct then uses them to write only the fields
 * that are set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTemplateConfigurationDocument(serializer: Serializer, input: TemplateConfiguration) {
    val DELETIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("DeletionPolicy"))
    val UPDATEREPLACEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("UpdateReplacePolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TemplateConfiguration"))
        field(DELETIONPOLICY_DESCRIPTOR)
        field(UPDATEREPLACEPOLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy is skipped rather than written empty. A set policy is written as its
        // enum's string value, not as the Kotlin object.
        input.deletionPolicy?.let { field(DELETIONPOLICY_DESCRIPTOR, it.value) }
        input.updateReplacePolicy?.let { field(UPDATEREPLACEPOLICY_DESCRIPTOR, it.value) }
    }
}
