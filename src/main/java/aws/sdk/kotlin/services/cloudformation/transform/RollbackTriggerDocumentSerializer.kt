/*
 * Writes a RollbackTrigger as form-url encoded Arn and Type fields, describing the struct with
 * field descriptors and then emitting the values through serializeStruct.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.RollbackTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRollbackTriggerDocument(serializer: Serializer, input: RollbackTrigger) {
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))
val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Type"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("RollbackTrigger"))
    field(ARN_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Null properties are left out entirely, so a trigger with only arn set yields just the Arn
    // field.
    input.arn?.let { field(ARN_DESCRIPTOR, it) }
    input.type?.let { field(TYPE_DESCRIPTOR, it) }
    
    }
    }
