/*
 * Reads one ChangeSetHook element from an XML stream into a ChangeSetHook model. Six field
 * descriptors are registered on the object descriptor, and the loop matches each child element's
 * index against them. The two enum fields are read as strings and mapped with fromValue, the three
 * string fields are copied directly, and TargetDetails is delegated to
 * deserializeChangeSetHookTargetDetailsDocument on the same deserializer. The builder gathers the
 * values, and correctErrors runs on it before build once the loop ends.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetHook
import aws.sdk.kotlin.services.cloudformation.model.HookFailureMode
import aws.sdk.kotlin.services.cloudformation.model.HookInvocationPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeChangeSetHookDocument(deserializer: Deserializer): ChangeSetHook {
    val builder = ChangeSetHook.Builder()
    val CHANGESETHOOK_FAILUREMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("FailureMode"))

    val CHANGESETHOOK_INVOCATIONPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("InvocationPoint"))

    val CHANGESETHOOK_TARGETDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TargetDetails"))

    val CHANGESETHOOK_TYPECONFIGURATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeConfigurationVersionId"))

    val CHANGESETHOOK_TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeName"))

    val CHANGESETHOOK_TYPEVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeVersionId"))

    // The loop dispatches by descriptor index, not by position, so child elements may arrive in
    // any order.
    val CHANGESETHOOK_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("ChangeSetHook"))
            trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
            field(CHANGESETHOOK_FAILUREMODE_DESCRIPTOR)
            field(CHANGESETHOOK_INVOCATIONPOINT_DESCRIPTOR)
            field(CHANGESETHOOK_TARGETDETAILS_DESCRIPTOR)
            field(CHANGESETHOOK_TYPECONFIGURATIONVERSIONID_DESCRIPTOR)
            field(CHANGESETHOOK_TYPENAME_DESCRIPTOR)
            field(CHANGESETHOOK_TYPEVERSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(CHANGESETHOOK_OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // FailureMode and InvocationPoint are read as text and converted to their enum
                // types through fromValue.
                CHANGESETHOOK_FAILUREMODE_DESCRIPTOR.index -> builder.failureMode = HookFailureMode.fromValue(deserializeString())
                CHANGESETHOOK_INVOCATIONPOINT_DESCRIPTOR.index -> builder.invocationPoint = HookInvocationPoint.fromValue(deserializeString())
                // The nested reader shares this deserializer and must consume the whole
                // TargetDetails element so that the next findNextFieldIndex starts at the
                // following sibling.
                CHANGESETHOOK_TARGETDETAILS_DESCRIPTOR.index -> builder.targetDetails = deserializeChangeSetHookTargetDetailsDocument(deserializer)
                CHANGESETHOOK_TYPECONFIGURATIONVERSIONID_DESCRIPTOR.index -> builder.typeConfigurationVersionId = deserializeString()
                CHANGESETHOOK_TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                CHANGESETHOOK_TYPEVERSIONID_DESCRIPTOR.index -> builder.typeVersionId = deserializeString()
                // A null index means no fields remain; any element without a descriptor here is
                // skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
