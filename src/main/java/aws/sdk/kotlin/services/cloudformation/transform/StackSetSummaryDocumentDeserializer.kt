/*
 * Reads one StackSetSummary XML element into a StackSetSummary model. The function declares one
 * field descriptor per child element and registers them on an object descriptor that carries the
 * element name and namespace. It then walks the element's children, reading each as a string,
 * enum, timestamp or nested struct and setting the matching builder property. Nested
 * AutoDeployment and ManagedExecution elements go to their own document deserializers, which share
 * the same read position. Unrecognised children are skipped, and the builder is corrected and
 * built once no children remain.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.PermissionModels
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStackSetSummaryDocument(deserializer: Deserializer): StackSetSummary {
    val builder = StackSetSummary.Builder()
    // Descriptors are created locally on each call. The XmlSerialName has to match the child
    // element's tag exactly for that field to be found.
    val AUTODEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AutoDeployment"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("DriftStatus"))
    val LASTDRIFTCHECKTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastDriftCheckTimestamp"))
    val MANAGEDEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ManagedExecution"))
    val PERMISSIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("PermissionModel"))
    val STACKSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackSetId"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackSetName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    // Calling field() gives each descriptor the index that the loop below compares against. A
    // descriptor left out here would never match, so its element would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("StackSetSummary"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(AUTODEPLOYMENT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(LASTDRIFTCHECKTIMESTAMP_DESCRIPTOR)
        field(MANAGEDEXECUTION_DESCRIPTOR)
        field(PERMISSIONMODEL_DESCRIPTOR)
        field(STACKSETID_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once no child elements remain, which ends the loop.
            // If an element appears twice, the later assignment overwrites the earlier one.
            when (findNextFieldIndex()) {
                // The nested reader uses the same deserializer, so it has to consume the whole
                // AutoDeployment element before the next findNextFieldIndex call.
                AUTODEPLOYMENT_DESCRIPTOR.index -> builder.autoDeployment = deserializeAutoDeploymentDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = StackDriftStatus.fromValue(deserializeString())
                // The timestamp arrives as element text and is parsed with Instant.fromIso8601
                // rather than read as a native timestamp.
                LASTDRIFTCHECKTIMESTAMP_DESCRIPTOR.index -> builder.lastDriftCheckTimestamp = Instant.fromIso8601(deserializeString())
                MANAGEDEXECUTION_DESCRIPTOR.index -> builder.managedExecution = deserializeManagedExecutionDocument(deserializer)
                PERMISSIONMODEL_DESCRIPTOR.index -> builder.permissionModel = PermissionModels.fromValue(deserializeString())
                STACKSETID_DESCRIPTOR.index -> builder.stackSetId = deserializeString()
                STACKSETNAME_DESCRIPTOR.index -> builder.stackSetName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = StackSetStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every present field has been set, and before build.
    return builder.correctErrors().build()
}
