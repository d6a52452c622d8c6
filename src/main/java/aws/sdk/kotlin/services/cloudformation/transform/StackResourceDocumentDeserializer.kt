/*
 * Reads one StackResource XML element into a StackResource model, using the same descriptor-driven
 * struct loop as the detail variant. It works on a smaller field set and adds a Timestamp element
 * in place of LastUpdatedTimestamp and Metadata. Child elements are matched by descriptor index
 * and written into the builder, with nested structs delegated to other deserializer functions. The
 * builder is corrected only after the whole element has been consumed.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.StackResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A new builder and a new set of descriptors are created for each call, so no state is shared
 * between calls.
 */
internal fun deserializeStackResourceDocument(deserializer: Deserializer): StackResource {
    val builder = StackResource.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val DRIFTINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DriftInformation"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LogicalResourceId"))
    val MODULEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModuleInfo"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PhysicalResourceId"))
    val RESOURCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ResourceStatus"))
    val RESOURCESTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceStatusReason"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceType"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackName"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Timestamp"))

    // The root name and namespace traits describe the enclosing element. The field registrations
    // supply the indexes that findNextFieldIndex reports.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackResource"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(DESCRIPTION_DESCRIPTOR)
        field(DRIFTINFORMATION_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(MODULEINFO_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCESTATUS_DESCRIPTOR)
        field(RESOURCESTATUSREASON_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STACKID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    // The loop keeps asking for the next known child until the struct is exhausted. The last
    // occurrence of a duplicated element wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Drift information is read by its own deserializer, which leaves the input
                // positioned after that child element.
                DRIFTINFORMATION_DESCRIPTOR.index -> builder.driftInformation = deserializeStackResourceDriftInformationDocument(deserializer)
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeString()
                MODULEINFO_DESCRIPTOR.index -> builder.moduleInfo = deserializeModuleInfoDocument(deserializer)
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializeString()
                // The status string is converted to the ResourceStatus type via fromValue before
                // it is stored.
                RESOURCESTATUS_DESCRIPTOR.index -> builder.resourceStatus = deserializeString().let { ResourceStatus.fromValue(it) }
                RESOURCESTATUSREASON_DESCRIPTOR.index -> builder.resourceStatusReason = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                // The Timestamp element is read as text and parsed as ISO 8601 into an Instant,
                // the same way as LastUpdatedTimestamp in the detail deserializer.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeString().let { Instant.fromIso8601(it) }
                // The end of the struct yields a null index and exits the loop. Unknown children
                // are skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Correction happens between the end of parsing and build, so missing elements are seen by
    // correctErrors before the model is created.
    builder.correctErrors()
    return builder.build()
}
