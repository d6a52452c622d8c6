/*
 * Reads one TypeVersionSummary XML element into a TypeVersionSummary model object. It follows the
 * same descriptor-then-loop pattern as the TypeSummary reader, with eight child fields. The order
 * is fixed: descriptors are registered, children are matched by index and written to the builder,
 * unmatched children are skipped, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.RegistryType
import aws.sdk.kotlin.services.cloudformation.model.TypeVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The names passed to XmlSerialName must match the response's element names exactly, because a
 * child whose name matches no descriptor is passed over by skipValue.
 */
internal fun deserializeTypeVersionSummaryDocument(deserializer: Deserializer): TypeVersionSummary {
    val builder = TypeVersionSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ISDEFAULTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsDefaultVersion"))
    val PUBLICVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublicVersionNumber"))
    // TimeCreated is declared as a Timestamp kind but is read as text and parsed as ISO 8601.
    val TIMECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("TimeCreated"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Type"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeName"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VersionId"))
    // Only the eight fields added here can yield an index from findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TypeVersionSummary"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISDEFAULTVERSION_DESCRIPTOR)
        field(PUBLICVERSIONNUMBER_DESCRIPTOR)
        field(TIMECREATED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // IsDefaultVersion is read with deserializeBoolean, not as a string.
                ISDEFAULTVERSION_DESCRIPTOR.index -> builder.isDefaultVersion = deserializeBoolean()
                PUBLICVERSIONNUMBER_DESCRIPTOR.index -> builder.publicVersionNumber = deserializeString()
                // The raw element text goes through Instant.fromIso8601.
                TIMECREATED_DESCRIPTOR.index -> builder.timeCreated = Instant.fromIso8601(deserializeString())
                // The Type text is converted to a RegistryType with fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = RegistryType.fromValue(deserializeString())
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                // A null index ends the loop, and indexes without a branch fall to skipValue. If a
                // child repeats, the value read last replaces the earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors sees the builder only after all children are read, and build then creates the
    // returned TypeVersionSummary.
    builder.correctErrors()
    return builder.build()
}
