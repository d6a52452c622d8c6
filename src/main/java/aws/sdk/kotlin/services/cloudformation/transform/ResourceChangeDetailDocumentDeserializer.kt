/*
 * Reads one ResourceChangeDetail element from an XML response into a model object. It declares a
 * field descriptor for each known child element, collects them in an object descriptor, then walks
 * the child elements and fills a ResourceChangeDetail.Builder by matching each field index. Target
 * is a nested structure, so it is handed to deserializeResourceTargetDefinitionDocument on the
 * same deserializer. The builder gets correctErrors and then build.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ChangeSource
import aws.sdk.kotlin.services.cloudformation.model.EvaluationType
import aws.sdk.kotlin.services.cloudformation.model.ResourceChangeDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeResourceChangeDetailDocument(deserializer: Deserializer): ResourceChangeDetail {
    val builder = ResourceChangeDetail.Builder()

    val CAUSINGENTITY_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            XmlSerialName("CausingEntity"),
        )
    val CHANGESOURCE_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Enum,
            XmlSerialName("ChangeSource"),
        )
    val EVALUATION_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Enum,
            XmlSerialName("Evaluation"),
        )
    val TARGET_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Struct,
            XmlSerialName("Target"),
        )
    // Only fields registered on this object descriptor can be matched by findNextFieldIndex below.
    // A child element left off this list lands in the skipValue branch.
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.trait(XmlSerialName("ResourceChangeDetail"))
        builder.trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        builder.field(CAUSINGENTITY_DESCRIPTOR)
        builder.field(CHANGESOURCE_DESCRIPTOR)
        builder.field(EVALUATION_DESCRIPTOR)
        builder.field(TARGET_DESCRIPTOR)
        builder.build()
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAUSINGENTITY_DESCRIPTOR.index -> builder.causingEntity = deserializeString()
                // ChangeSource and Evaluation arrive as element text and are turned into enum
                // values by each enum's fromValue.
                CHANGESOURCE_DESCRIPTOR.index -> builder.changeSource = ChangeSource.fromValue(deserializeString())
                EVALUATION_DESCRIPTOR.index -> builder.evaluation = EvaluationType.fromValue(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = deserializeResourceTargetDefinitionDocument(deserializer)
                // findNextFieldIndex returns null once no child elements remain, and that ends the
                // loop. Unrecognised elements are skipped, so a tag this code does not know does
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so it sees every field the input supplied as well as those it left
    // unset.
    builder.correctErrors()
    return builder.build()
}
