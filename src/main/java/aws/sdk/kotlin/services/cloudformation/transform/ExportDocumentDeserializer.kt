/*
 * Reads one Export XML element into an Export model. Three string field descriptors are registered
 * on an object descriptor that carries the element name and the CloudFormation namespace. The
 * struct reader then matches each child element to one of those descriptors, and the filled
 * builder is built and returned.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.Export
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeExportDocument(deserializer: Deserializer): Export {
    val builder = Export.Builder()
    val exportingStackIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ExportingStackId"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Export"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(exportingStackIdDescriptor)
        field(nameDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the matched descriptor's index, or null when the element
            // has no more children. Any other value means an unknown child, which is skipped
            // rather than failing the read.
            when (findNextFieldIndex()) {
                exportingStackIdDescriptor.index -> builder.exportingStackId = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                valueDescriptor.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
