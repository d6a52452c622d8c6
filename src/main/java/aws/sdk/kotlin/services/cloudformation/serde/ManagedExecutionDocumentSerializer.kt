/*
 * Writes a ManagedExecution as a form-URL struct named ManagedExecution whose only field is the
 * boolean Active.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ManagedExecution
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedExecutionDocument(serializer: Serializer, input: ManagedExecution) {
    // The same ACTIVE_DESCRIPTOR is registered on the object descriptor and passed to field below,
    // which ties the value to the Active name. Both descriptors are rebuilt on every call.
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Active"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ManagedExecution"))
        field(ACTIVE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When active is null, no Active field is written at all, so an unset value and false stay
        // distinct in the output.
        input.active?.let { field(ACTIVE_DESCRIPTOR, it) }
    }
}
