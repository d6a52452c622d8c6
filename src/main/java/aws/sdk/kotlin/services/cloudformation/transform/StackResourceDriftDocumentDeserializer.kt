/*
 * Reads one StackResourceDrift structure from an XML response into its model object. Field
 * descriptors pair element names with serial kinds, an object descriptor registers them, and a
 * loop over findNextFieldIndex hands each element found to the matching builder property until the
 * struct ends. Nested structures and list members go to their own deserialize functions on the
 * same deserializer.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.PhysicalResourceIdContextKeyValuePair
import aws.sdk.kotlin.services.cloudformation.model.PropertyDifference
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDrift
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Elements may arrive in any order, since each is matched by descriptor index rather than
 * position; fields absent from the input are never assigned on the builder.
 */
internal fun deserializeStackResourceDriftDocument(deserializer: Deserializer): StackResourceDrift {
    val builder = StackResourceDrift.Builder()
    // The when branches below compare against each descriptor's index, so a descriptor read there
    // must also be registered through field in OBJ_DESCRIPTOR.
    val ACTUALPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActualProperties"))
    val EXPECTEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ExpectedProperties"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LogicalResourceId"))
    val MODULEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModuleInfo"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PhysicalResourceId"))
    val PHYSICALRESOURCEIDCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("PhysicalResourceIdContext"))
    val PROPERTYDIFFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("PropertyDifferences"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceType"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val STACKRESOURCEDRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StackResourceDriftStatus"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Timestamp"))
    // Names the enclosing element and its namespace and lists the fields the struct reader
    // recognises; an index matching no branch is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackResourceDrift"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(ACTUALPROPERTIES_DESCRIPTOR)
        field(EXPECTEDPROPERTIES_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(MODULEINFO_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEIDCONTEXT_DESCRIPTOR)
        field(PROPERTYDIFFERENCES_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STACKID_DESCRIPTOR)
        field(STACKRESOURCEDRIFTSTATUS_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the struct has no more elements and ends the loop; any unmatched
            // index has its value skipped so reading moves on to the next element.
            when (findNextFieldIndex()) {
                ACTUALPROPERTIES_DESCRIPTOR.index -> builder.actualProperties = deserializeString()
                EXPECTEDPROPERTIES_DESCRIPTOR.index -> builder.expectedProperties = deserializeString()
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeString()
                // The nested ModuleInfo element is passed to its own function on the shared
                // deserializer rather than read as a scalar.
                MODULEINFO_DESCRIPTOR.index -> builder.moduleInfo = deserializeModuleInfoDocument(deserializer)
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializeString()
                // The list is built fresh and assigned whole, so if this element appeared twice
                // the later list would replace the earlier one.
                PHYSICALRESOURCEIDCONTEXT_DESCRIPTOR.index -> builder.physicalResourceIdContext =
                    deserializer.deserializeList(PHYSICALRESOURCEIDCONTEXT_DESCRIPTOR) {
                        val physicalResourceIdContextList0 = mutableListOf<PhysicalResourceIdContextKeyValuePair>()
                        while (hasNextElement()) {
                            // Members without a value are consumed with deserializeNull and
                            // dropped: with three members where the second is empty, the list
                            // holds two entries.
                            if (nextHasValue()) {
                                val el0 = deserializePhysicalResourceIdContextKeyValuePairDocument(deserializer)
                                physicalResourceIdContextList0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        physicalResourceIdContextList0
                    }
                // Same pattern as the context list: valued members become PropertyDifference
                // objects and null members are not stored.
                PROPERTYDIFFERENCES_DESCRIPTOR.index -> builder.propertyDifferences =
                    deserializer.deserializeList(PROPERTYDIFFERENCES_DESCRIPTOR) {
                        val propertyDifferencesList1 = mutableListOf<PropertyDifference>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el1 = deserializePropertyDifferenceDocument(deserializer)
                                propertyDifferencesList1.add(el1)
                            } else {
                                deserializeNull()
                            }
                        }
                        propertyDifferencesList1
                    }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                STACKRESOURCEDRIFTSTATUS_DESCRIPTOR.index -> builder.stackResourceDriftStatus = StackResourceDriftStatus.fromValue(deserializeString())
                // The timestamp arrives as text and is parsed as ISO 8601 into an Instant.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every element is read and before build creates the
    // result.
    builder.correctErrors()
    return builder.build()
}
