/*
 * Reads one StackResourceDetail XML element into a StackResourceDetail model. Local field
 * descriptors pair each child element name with how its value is read, and they are registered in
 * an object descriptor that also carries the root element name and namespace. The struct loop
 * matches each child's index against those descriptors and writes one builder property per match.
 * Nested DriftInformation and ModuleInfo elements go to their own deserializer functions, and once
 * the loop ends the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The descriptors are local values, so a fresh set is built on every call.
 */
internal fun deserializeStackResourceDetailDocument(deserializer: Deserializer): StackResourceDetail {
    val builder = StackResourceDetail.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val DRIFTINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DriftInformation"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastUpdatedTimestamp"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LogicalResourceId"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Metadata"))
    val MODULEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModuleInfo"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PhysicalResourceId"))
    val RESOURCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ResourceStatus"))
    val RESOURCESTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceStatusReason"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceType"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackName"))

    // The when branches below compare against these descriptors' indexes, so every descriptor used
    // there is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackResourceDetail"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(DESCRIPTION_DESCRIPTOR)
        field(DRIFTINFORMATION_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(MODULEINFO_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCESTATUS_DESCRIPTOR)
        field(RESOURCESTATUSREASON_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STACKID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }

    // Each pass consumes one child element. A repeated element overwrites the property set by the
    // earlier one, and any element absent from the input leaves its property unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested struct is read by a separate function on the same deserializer, which
                // consumes the whole child element before the loop asks for the next field.
                DRIFTINFORMATION_DESCRIPTOR.index -> builder.driftInformation = deserializeStackResourceDriftInformationDocument(deserializer)
                // The descriptor is marked Timestamp, but the value is read as a string and parsed
                // as ISO 8601 text into an Instant.
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeString().let { Instant.fromIso8601(it) }
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeString()
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeString()
                MODULEINFO_DESCRIPTOR.index -> builder.moduleInfo = deserializeModuleInfoDocument(deserializer)
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializeString()
                // The raw status text is turned into a ResourceStatus through fromValue instead of
                // being kept as a plain string.
                RESOURCESTATUS_DESCRIPTOR.index -> builder.resourceStatus = deserializeString().let { ResourceStatus.fromValue(it) }
                RESOURCESTATUSREASON_DESCRIPTOR.index -> builder.resourceStatusReason = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                // A null index means no child elements remain, which ends the loop. Any other
                // unmatched index is skipped, so an unrecognised element does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every child has been read and before build, so it works on the full
    // set of assigned properties.
    builder.correctErrors()
    return builder.build()
}
