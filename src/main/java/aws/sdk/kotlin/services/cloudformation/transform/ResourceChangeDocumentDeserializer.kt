/*
 * Reads one ResourceChange element from an XML response into a model object. Field descriptors for
 * each known child are registered on an object descriptor, and a loop over the child elements
 * fills a ResourceChange.Builder by field index. Scalar text goes straight to the builder, and
 * enum text passes through each enum's fromValue. ModuleInfo goes to its own reader. The Details
 * and Scope lists are built one element at a time, with Details using
 * deserializeResourceChangeDetailDocument from the sibling file. The builder gets correctErrors
 * and then build.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ChangeAction
import aws.sdk.kotlin.services.cloudformation.model.Replacement
import aws.sdk.kotlin.services.cloudformation.model.ResourceAttribute
import aws.sdk.kotlin.services.cloudformation.model.ResourceChange
import aws.sdk.kotlin.services.cloudformation.model.ResourceChangeDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResourceChangeDocument(deserializer: Deserializer): ResourceChange {
    val builder = ResourceChange.Builder()

    val ACTION_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Enum,
            XmlSerialName("Action"),
        )
    val CHANGESETID_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            XmlSerialName("ChangeSetId"),
        )
    // Details and Scope are List-kind descriptors. Their index selects the branch in the loop, and
    // the same descriptor is then passed to deserializeList to read the member elements.
    val DETAILS_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.List,
            XmlSerialName("Details"),
        )
    val LOGICALRESOURCEID_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            XmlSerialName("LogicalResourceId"),
        )
    val MODULEINFO_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Struct,
            XmlSerialName("ModuleInfo"),
        )
    val PHYSICALRESOURCEID_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            XmlSerialName("PhysicalResourceId"),
        )
    val REPLACEMENT_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Enum,
            XmlSerialName("Replacement"),
        )
    val RESOURCETYPE_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            XmlSerialName("ResourceType"),
        )
    val SCOPE_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.List,
            XmlSerialName("Scope"),
        )
    // Only fields registered here are recognised by findNextFieldIndex. A child element missing
    // from this list falls through to skipValue.
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.trait(XmlSerialName("ResourceChange"))
        builder.trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        builder.field(ACTION_DESCRIPTOR)
        builder.field(CHANGESETID_DESCRIPTOR)
        builder.field(DETAILS_DESCRIPTOR)
        builder.field(LOGICALRESOURCEID_DESCRIPTOR)
        builder.field(MODULEINFO_DESCRIPTOR)
        builder.field(PHYSICALRESOURCEID_DESCRIPTOR)
        builder.field(REPLACEMENT_DESCRIPTOR)
        builder.field(RESOURCETYPE_DESCRIPTOR)
        builder.field(SCOPE_DESCRIPTOR)
        builder.build()
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = ChangeAction.fromValue(deserializeString())
                CHANGESETID_DESCRIPTOR.index -> builder.changeSetId = deserializeString()
                DETAILS_DESCRIPTOR.index -> {
                    // Each Details occurrence builds a fresh list and assigns it. If the element
                    // appeared twice, the later list would replace the earlier one rather than add
                    // to it.
                    val col0 = mutableListOf<ResourceChangeDetail>()
                    deserializer.deserializeList(DETAILS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeResourceChangeDetailDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // A Details element with no members still assigns an empty list here, not
                    // null.
                    builder.details = col0
                }
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeString()
                MODULEINFO_DESCRIPTOR.index -> builder.moduleInfo = deserializeModuleInfoDocument(deserializer)
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializeString()
                REPLACEMENT_DESCRIPTOR.index -> builder.replacement = Replacement.fromValue(deserializeString())
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SCOPE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ResourceAttribute>()
                    deserializer.deserializeList(SCOPE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { ResourceAttribute.fromValue(deserializeString()) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // As with Details, a repeated Scope element replaces the earlier list instead
                    // of merging with it.
                    builder.scope = col0
                }
                // A null index means the struct has no more children. Any other unmatched index is
                // skipped, so unknown tags are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after every child element has been read, just before build produces the
    // ResourceChange.
    builder.correctErrors()
    return builder.build()
}
