/*
 * Writes a StackSetOperationPreferences value as a form-url encoded structure through the given
 * Serializer. Seven descriptors pair each property with its wire name and kind, and the object
 * descriptor groups them under the StackSetOperationPreferences name. serializeStruct then emits
 * only the properties that are set, and a null property adds no key at all.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationPreferences
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStackSetOperationPreferencesDocument(serializer: Serializer, input: StackSetOperationPreferences) {
    // The descriptors are rebuilt on every call, and the string in each FormUrlSerialName is the
    // key its property is written under, so editing one changes the wire format.
    val CONCURRENCYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ConcurrencyMode"))
    val FAILURETOLERANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("FailureToleranceCount"))
    val FAILURETOLERANCEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("FailureTolerancePercentage"))
    val MAXCONCURRENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxConcurrentCount"))
    val MAXCONCURRENTPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxConcurrentPercentage"))
    val REGIONCONCURRENCYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("RegionConcurrencyType"))
    val REGIONORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("RegionOrder"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("StackSetOperationPreferences"))
        field(CONCURRENCYMODE_DESCRIPTOR)
        field(FAILURETOLERANCECOUNT_DESCRIPTOR)
        field(FAILURETOLERANCEPERCENTAGE_DESCRIPTOR)
        field(MAXCONCURRENTCOUNT_DESCRIPTOR)
        field(MAXCONCURRENTPERCENTAGE_DESCRIPTOR)
        field(REGIONCONCURRENCYTYPE_DESCRIPTOR)
        field(REGIONORDER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order, not the order they are registered above, and each enum
        // is sent as its value string.
        input.regionConcurrencyType?.let { field(REGIONCONCURRENCYTYPE_DESCRIPTOR, it.value) }
        // A null list is skipped, but a non-null empty list still calls listField, just with no
        // elements.
        if (input.regionOrder != null) {
            listField(REGIONORDER_DESCRIPTOR) {
                for (el0 in input.regionOrder) {
                    // Each region is written as a plain string, one entry per element, in list
                    // order.
                    serializeString(el0)
                }
            }
        }
        input.failureToleranceCount?.let { field(FAILURETOLERANCECOUNT_DESCRIPTOR, it) }
        input.failureTolerancePercentage?.let { field(FAILURETOLERANCEPERCENTAGE_DESCRIPTOR, it) }
        input.maxConcurrentCount?.let { field(MAXCONCURRENTCOUNT_DESCRIPTOR, it) }
        input.maxConcurrentPercentage?.let { field(MAXCONCURRENTPERCENTAGE_DESCRIPTOR, it) }
        input.concurrencyMode?.let { field(CONCURRENCYMODE_DESCRIPTOR, it.value) }
    }
}
