/*
 * Reads a StackInstanceComprehensiveStatus XML element into its model. The only recognised child
 * is DetailedStatus, whose text goes through StackInstanceDetailedStatus.fromValue. Any other
 * child is skipped, and the loop ends when no next field remains.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StackInstanceComprehensiveStatus
import aws.sdk.kotlin.services.cloudformation.model.StackInstanceDetailedStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeStackInstanceComprehensiveStatusDocument(deserializer: Deserializer): StackInstanceComprehensiveStatus {
    val builder = StackInstanceComprehensiveStatus.Builder()
    val DETAILEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("DetailedStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackInstanceComprehensiveStatus"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(DETAILEDSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If DetailedStatus is absent, the loop reaches null without setting
                // detailedStatus. If the element appears twice, the second value replaces the
                // first.
                DETAILEDSTATUS_DESCRIPTOR.index -> builder.detailedStatus = StackInstanceDetailedStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
