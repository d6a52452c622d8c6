/*
 * Turns one XML StackInstance element into a StackInstance model by filling a
 * StackInstance.Builder field by field. Each XML child is described by a field descriptor, and all
 * of them are registered in one object descriptor that carries the element name and the
 * CloudFormation XML namespace. deserializeStruct walks the children and dispatches on the index
 * of each one it recognises. Scalars and enums are read as strings, while the Parameter list and
 * the nested status struct go to their own document deserializers on the same deserializer. Once
 * the struct ends, correctErrors runs on the builder and then build produces the result.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.Parameter
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackInstance
import aws.sdk.kotlin.services.cloudformation.model.StackInstanceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStackInstanceDocument(deserializer: Deserializer): StackInstance {
    val builder = StackInstance.Builder()
    // Descriptors are created anew on each call, and the index that findNextFieldIndex reports is
    // matched against each descriptor's index after it is registered in OBJ_DESCRIPTOR below, so
    // every descriptor used in the dispatch must also be registered there.
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Account"))
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("DriftStatus"))
    // The kind is Timestamp, but the value is read as plain text and parsed as ISO 8601 at the
    // dispatch step, not by the deserializer.
    val LASTDRIFTCHECKTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastDriftCheckTimestamp"))
    val LASTOPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LastOperationId"))
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OrganizationalUnitId"))
    val PARAMETEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ParameterOverrides"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Region"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val STACKINSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StackInstanceStatus"))
    val STACKSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackSetId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackInstance"))
        // Children are matched by name inside this namespace, so a document with a different
        // namespace would not line up with these descriptors.
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(ACCOUNT_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(LASTDRIFTCHECKTIMESTAMP_DESCRIPTOR)
        field(LASTOPERATIONID_DESCRIPTOR)
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
        field(PARAMETEROVERRIDES_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(STACKID_DESCRIPTOR)
        field(STACKINSTANCESTATUS_DESCRIPTOR)
        field(STACKSETID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the struct; elements
        // with no matching descriptor go to skipValue, so unknown children are passed over rather
        // than failing the read.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializeString()
                // The enum is rebuilt from its raw text through fromValue, and the status field
                // further down follows the same path.
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = deserializeString().let { StackDriftStatus.fromValue(it) }
                LASTDRIFTCHECKTIMESTAMP_DESCRIPTOR.index -> builder.lastDriftCheckTimestamp = deserializeString().let { Instant.fromIso8601(it) }
                LASTOPERATIONID_DESCRIPTOR.index -> builder.lastOperationId = deserializeString()
                ORGANIZATIONALUNITID_DESCRIPTOR.index -> builder.organizationalUnitId = deserializeString()
                // Members that have no value yield null from deserializeNull and are dropped; for
                // example, three members with one empty give a list of two Parameters, and the
                // field is still set when every member is empty.
                PARAMETEROVERRIDES_DESCRIPTOR.index -> builder.parameterOverrides = deserializeList(PARAMETEROVERRIDES_DESCRIPTOR) {
                        val col0 = mutableListOf<Parameter>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // The nested Parameter is read by handing over the outer
                                // deserializer, so it consumes this member's element at the
                                // current position.
                                deserializeParameterDocument(deserializer)
                            } else deserializeNull()
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                // The nested status struct is read in the same way, through its own document
                // deserializer on the shared deserializer.
                STACKINSTANCESTATUS_DESCRIPTOR.index -> builder.stackInstanceStatus = deserializeStackInstanceComprehensiveStatusDocument(deserializer)
                STACKSETID_DESCRIPTOR.index -> builder.stackSetId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { StackInstanceStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build is reached only after correctErrors has run on whatever fields were filled, including
    // when no known child appeared at all.
    builder.correctErrors()
    return builder.build()
}
