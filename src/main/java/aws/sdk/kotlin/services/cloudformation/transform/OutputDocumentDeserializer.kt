/*
 * Reads one Output element in the CloudFormation namespace into an Output model. Four string
 * fields are matched by element name through their descriptors and read with deserializeString.
 * Any other child is skipped. The builder then passes through correctErrors before build produces
 * the result.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.Output
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOutputDocument(deserializer: Deserializer): Output {
    val builder = Output.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val EXPORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ExportName"))
    val OUTPUTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OutputKey"))
    val OUTPUTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OutputValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Output"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPORTNAME_DESCRIPTOR)
        field(OUTPUTKEY_DESCRIPTOR)
        field(OUTPUTVALUE_DESCRIPTOR)
    }
    // For example, <Output><OutputKey>A</OutputKey><Extra/></Output> sets outputKey to "A", skips
    // Extra, and then ends on a null index. Fields that never appear are not assigned by this
    // loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPORTNAME_DESCRIPTOR.index -> builder.exportName = deserializeString()
                OUTPUTKEY_DESCRIPTOR.index -> builder.outputKey = deserializeString()
                OUTPUTVALUE_DESCRIPTOR.index -> builder.outputValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors acts on whatever the loop left in the builder, including fields that were
    // never set. It has to run before build for the returned Output to reflect its changes.
    builder.correctErrors()
    return builder.build()
}
