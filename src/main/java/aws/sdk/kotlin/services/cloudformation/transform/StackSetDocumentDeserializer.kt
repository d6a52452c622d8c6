/*
 * Reads one StackSet element from an XML response into a StackSet model object. It builds a field
 * descriptor for each known child element and registers them all in an object descriptor. It then
 * walks the struct's children in the order they arrive. Each child is matched to its descriptor by
 * index and stored on a StackSet.Builder, while nested structures and list members are handed to
 * their own deserialize functions. After the loop, the builder's correctErrors runs before the
 * builder is finally built.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.Capability
import aws.sdk.kotlin.services.cloudformation.model.Parameter
import aws.sdk.kotlin.services.cloudformation.model.PermissionModels
import aws.sdk.kotlin.services.cloudformation.model.StackSet
import aws.sdk.kotlin.services.cloudformation.model.StackSetStatus
import aws.sdk.kotlin.services.cloudformation.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads the current struct from deserializer and returns the built StackSet. Child elements left
 * out of the input keep the builder's default. If a child element appears twice, the later value
 * overwrites the earlier one, because each branch assigns the field again.
 */
public fun deserializeStackSetDocument(deserializer: Deserializer): StackSet {
    val builder = StackSet.Builder()
    // The descriptors are created on every call. Each pairs a serial kind with the XML element
    // name it matches; the String, Struct, List and Enum kinds tell the deserializer how to read
    // that element.
    val ADMINISTRATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AdministrationRoleARN"))
    val AUTODEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AutoDeployment"))
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Capabilities"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val EXECUTIONROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ExecutionRoleName"))
    val MANAGEDEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ManagedExecution"))
    val ORGANIZATIONALUNITIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("OrganizationalUnitIds"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Parameters"))
    val PERMISSIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("PermissionModel"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Regions"))
    val STACKSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackSetARN"))
    val STACKSETDRIFTDETECTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StackSetDriftDetectionDetails"))
    val STACKSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackSetId"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackSetName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TemplateBody"))
    // The name and namespace traits describe the enclosing StackSet element. Only fields
    // registered here can be reported by findNextFieldIndex, so a descriptor left off this list
    // would never be matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackSet"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(ADMINISTRATIONROLEARN_DESCRIPTOR)
        field(AUTODEPLOYMENT_DESCRIPTOR)
        field(CAPABILITIES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTIONROLENAME_DESCRIPTOR)
        field(MANAGEDEXECUTION_DESCRIPTOR)
        field(ORGANIZATIONALUNITIDS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PERMISSIONMODEL_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(STACKSETARN_DESCRIPTOR)
        field(STACKSETDRIFTDETECTIONDETAILS_DESCRIPTOR)
        field(STACKSETID_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
    }

    // Field-by-field loop: each pass asks for the next recognized child and dispatches on its
    // descriptor index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the descriptor that matches the next child, or null once the
            // struct has no more children.
            when (findNextFieldIndex()) {
                ADMINISTRATIONROLEARN_DESCRIPTOR.index -> builder.administrationRoleArn = deserializeString()
                // Nested structs are decoded by their own function, which shares this deserializer
                // and so continues from the current position in the input.
                AUTODEPLOYMENT_DESCRIPTOR.index -> builder.autoDeployment = deserializeAutoDeploymentDocument(deserializer)
                // Each list element is read inside deserializeList. An element with no value is
                // consumed with deserializeNull but not added, so the result can be shorter than
                // the XML: for example, three members with one nil gives a two-item list.
                CAPABILITIES_DESCRIPTOR.index -> builder.capabilities = deserializer.deserializeList(CAPABILITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Capability>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // The raw string becomes a Capability through fromValue; what happens
                            // to a string that matches no known value is decided by Capability,
                            // not here.
                            val el0 = deserializeString().let { Capability.fromValue(it) }
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTIONROLENAME_DESCRIPTOR.index -> builder.executionRoleName = deserializeString()
                MANAGEDEXECUTION_DESCRIPTOR.index -> builder.managedExecution = deserializeManagedExecutionDocument(deserializer)
                // Same element loop as for capabilities, but the strings are kept as they are.
                ORGANIZATIONALUNITIDS_DESCRIPTOR.index -> builder.organizationalUnitIds = deserializer.deserializeList(ORGANIZATIONALUNITIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Each Parameter element is decoded as a nested struct by
                // deserializeParameterDocument. As in the other lists, nil members are skipped.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Parameter>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeParameterDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // The enum is read as text first and then mapped with PermissionModels.fromValue.
                PERMISSIONMODEL_DESCRIPTOR.index -> builder.permissionModel = deserializeString().let { PermissionModels.fromValue(it) }
                // Region names are collected as plain strings, and nil members are dropped.
                REGIONS_DESCRIPTOR.index -> builder.regions = deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                STACKSETARN_DESCRIPTOR.index -> builder.stackSetArn = deserializeString()
                STACKSETDRIFTDETECTIONDETAILS_DESCRIPTOR.index -> builder.stackSetDriftDetectionDetails = deserializeStackSetDriftDetectionDetailsDocument(deserializer)
                STACKSETID_DESCRIPTOR.index -> builder.stackSetId = deserializeString()
                STACKSETNAME_DESCRIPTOR.index -> builder.stackSetName = deserializeString()
                // Status is converted in the same two steps as the permission model: read the
                // text, then map it with StackSetStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { StackSetStatus.fromValue(it) }
                // Tag elements are decoded one by one through deserializeTagDocument, with nil
                // members skipped.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TEMPLATEBODY_DESCRIPTOR.index -> builder.templateBody = deserializeString()
                // A null index means the struct is finished and the labeled break leaves the loop.
                // Any other index that is not matched falls to the else branch, which skips that
                // value so unknown elements do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every child has been read, so it works on the complete
    // builder state. It runs before build produces the StackSet that is returned.
    builder.correctErrors()
    return builder.build()
}
