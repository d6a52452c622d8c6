/*
 * Reads the StackResourceDriftInformation structure from XML into its model with the same
 * descriptor-and-loop pattern, setting a last-check time and a drift status on a builder as each
 * element is found.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftInformation
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStackResourceDriftInformationDocument(deserializer: Deserializer): StackResourceDriftInformation {
    val builder = StackResourceDriftInformation.Builder()
    // Only these two descriptors are registered, so any other element inside this struct reaches
    // the skipValue branch.
    val LASTCHECKTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastCheckTimestamp"))
    val STACKRESOURCEDRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StackResourceDriftStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackResourceDriftInformation"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(LASTCHECKTIMESTAMP_DESCRIPTOR)
        field(STACKRESOURCEDRIFTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The check time is parsed from ISO 8601 text into an Instant; when the element is
                // absent the property stays unset.
                LASTCHECKTIMESTAMP_DESCRIPTOR.index -> builder.lastCheckTimestamp = Instant.fromIso8601(deserializeString())
                STACKRESOURCEDRIFTSTATUS_DESCRIPTOR.index -> builder.stackResourceDriftStatus = StackResourceDriftStatus.fromValue(deserializeString())
                // A null index marks the end of the struct's elements and exits the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
