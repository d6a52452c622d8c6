/*
 * Reads one StackEvent XML element from a CloudFormation response into a StackEvent model. Each
 * child element gets a field descriptor, and those descriptors are registered on an object
 * descriptor. A struct-reading loop then matches each child's index to a builder property. Strings
 * are stored as read, enum elements pass through the model enum's fromValue, and the timestamp is
 * parsed as ISO 8601. The builder is finished only after the loop has consumed the whole struct.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.HookFailureMode
import aws.sdk.kotlin.services.cloudformation.model.HookInvocationPoint
import aws.sdk.kotlin.services.cloudformation.model.HookStatus
import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.StackEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStackEventDocument(deserializer: Deserializer): StackEvent {
    val builder = StackEvent.Builder()
    // Descriptors are built again on every call. Each one pairs a serial kind with the XML element
    // name it matches, so a name here has to agree with the element name in the response.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClientRequestToken"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventId"))
    val HOOKFAILUREMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("HookFailureMode"))
    val HOOKINVOCATIONPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("HookInvocationPoint"))
    val HOOKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("HookStatus"))
    val HOOKSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HookStatusReason"))
    val HOOKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HookType"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LogicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PhysicalResourceId"))
    val RESOURCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceProperties"))
    val RESOURCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ResourceStatus"))
    val RESOURCESTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceStatusReason"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceType"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackName"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Timestamp"))
    // Registering a descriptor with field() gives it the index that the when branches below
    // compare against. A descriptor declared above but left out here would never match a branch.
    // The namespace trait ties the struct to that XML namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackEvent"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(HOOKFAILUREMODE_DESCRIPTOR)
        field(HOOKINVOCATIONPOINT_DESCRIPTOR)
        field(HOOKSTATUS_DESCRIPTOR)
        field(HOOKSTATUSREASON_DESCRIPTOR)
        field(HOOKTYPE_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCEPROPERTIES_DESCRIPTOR)
        field(RESOURCESTATUS_DESCRIPTOR)
        field(RESOURCESTATUSREASON_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STACKID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    // Each pass asks for the index of the next child element and reads that element's value into
    // the builder. A repeated element overwrites the earlier value, because the later assignment
    // wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CLIENTREQUESTTOKEN_DESCRIPTOR.index -> builder.clientRequestToken = deserializeString()
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // Enum-kinded fields are read as plain text and then converted, so the same
                // element text always maps through HookFailureMode.fromValue.
                HOOKFAILUREMODE_DESCRIPTOR.index -> builder.hookFailureMode = HookFailureMode.fromValue(deserializeString())
                HOOKINVOCATIONPOINT_DESCRIPTOR.index -> builder.hookInvocationPoint = HookInvocationPoint.fromValue(deserializeString())
                HOOKSTATUS_DESCRIPTOR.index -> builder.hookStatus = HookStatus.fromValue(deserializeString())
                HOOKSTATUSREASON_DESCRIPTOR.index -> builder.hookStatusReason = deserializeString()
                HOOKTYPE_DESCRIPTOR.index -> builder.hookType = deserializeString()
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeString()
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializeString()
                RESOURCEPROPERTIES_DESCRIPTOR.index -> builder.resourceProperties = deserializeString()
                RESOURCESTATUS_DESCRIPTOR.index -> builder.resourceStatus = ResourceStatus.fromValue(deserializeString())
                RESOURCESTATUSREASON_DESCRIPTOR.index -> builder.resourceStatusReason = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                STACKNAME_DESCRIPTOR.index -> builder.stackName = deserializeString()
                // Although the descriptor is Timestamp-kinded, the value is read as a string and
                // handed to Instant.fromIso8601. The element text must therefore be an ISO 8601
                // timestamp.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = Instant.fromIso8601(deserializeString())
                // A null index means no child elements remain. Any other unmatched index falls to
                // else and is skipped, so an unlisted element does not stop parsing. For example,
                // input with EventId followed by an unknown element sets eventId, skips the
                // unknown one, and then ends on null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose elements never appeared are left as the builder had them. correctErrors()
    // is applied to the builder before build().
    return builder.correctErrors().build()
}
