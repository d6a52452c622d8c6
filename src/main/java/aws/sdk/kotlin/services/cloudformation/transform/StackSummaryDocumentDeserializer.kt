/*
 * Reads one StackSummary XML element into a StackSummary model. Field descriptors are registered
 * on an object descriptor named StackSummary in the CloudFormation namespace, and the struct's
 * children are visited one at a time until none remain. Three timestamp fields are parsed from ISO
 * 8601 text, and StackStatus goes through StackStatus.fromValue. DriftInformation is passed to the
 * stack drift information summary deserializer, and the remaining six fields are taken as plain
 * strings. Unrecognised children are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StackStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStackSummaryDocument(deserializer: Deserializer): StackSummary {
    val builder = StackSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreationTime"))
    val DELETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DeletionTime"))
    // DriftInformation is the only Struct field. A separate deserializer consumes its whole
    // element rather than reading it as text.
    val DRIFTINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DriftInformation"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastUpdatedTime"))
    val PARENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParentId"))
    val ROOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RootId"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackName"))
    val STACKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StackStatus"))
    val STACKSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackStatusReason"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TemplateDescription"))
    // Each field() call assigns the index matched in the when below. Supporting a new element
    // takes both a descriptor registered here and a branch there; otherwise the element is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("StackSummary"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(CREATIONTIME_DESCRIPTOR)
        field(DELETIONTIME_DESCRIPTOR)
        field(DRIFTINFORMATION_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(PARENTID_DESCRIPTOR)
        field(ROOTID_DESCRIPTOR)
        field(STACKID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(STACKSTATUS_DESCRIPTOR)
        field(STACKSTATUSREASON_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the StackSummary element has no more children. Any index not
            // listed, such as one for an element without a descriptor, goes to skipValue so that
            // reading stays aligned on the next sibling.
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                DELETIONTIME_DESCRIPTOR.index -> builder.deletionTime = Instant.fromIso8601(deserializeString())
                // The nested deserializer reads from the same deserializer, so it has to consume
                // the entire DriftInformation element before control returns to
                // findNextFieldIndex.
                DRIFTINFORMATION_DESCRIPTOR.index -> builder.driftInformation = deserializeStackDriftInformationSummaryDocument(deserializer)
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromIso8601(deserializeString())
                PARENTID_DESCRIPTOR.index -> builder.parentId = deserializeString()
                ROOTID_DESCRIPTOR.index -> builder.rootId = deserializeString()
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                // The status text is mapped through StackStatus.fromValue, and only the resulting
                // value is stored on the builder.
                STACKSTATUS_DESCRIPTOR.index -> builder.stackStatus = StackStatus.fromValue(deserializeString())
                STACKSTATUSREASON_DESCRIPTOR.index -> builder.stackStatusReason = deserializeString()
                TEMPLATEDESCRIPTION_DESCRIPTOR.index -> builder.templateDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields whose elements were absent stay unset on the builder when correctErrors and build
    // run.
    return builder.correctErrors().build()
}
