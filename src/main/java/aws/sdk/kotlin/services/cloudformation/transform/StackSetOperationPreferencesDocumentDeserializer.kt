/*
 * Reads a StackSetOperationPreferences value from an XML response by filling a builder one field
 * at a time. The descriptors name the six elements it recognises, and the object descriptor ties
 * them to the StackSetOperationPreferences element in the CloudFormation namespace.
 * deserializeStruct then walks the child elements in whatever order they arrive, routes each one
 * to its builder property, and the builder is finished last.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.RegionConcurrencyType
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationPreferences
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeStackSetOperationPreferencesDocument(deserializer: Deserializer): StackSetOperationPreferences {
    val builder = StackSetOperationPreferences.Builder()
    val FAILURETOLERANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("FailureToleranceCount"))
    val FAILURETOLERANCEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("FailureTolerancePercentage"))
    val MAXCONCURRENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxConcurrentCount"))
    val MAXCONCURRENTPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxConcurrentPercentage"))
    val REGIONCONCURRENCYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("RegionConcurrencyType"))
    val REGIONORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("RegionOrder"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("StackSetOperationPreferences"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(FAILURETOLERANCECOUNT_DESCRIPTOR)
        field(FAILURETOLERANCEPERCENTAGE_DESCRIPTOR)
        field(MAXCONCURRENTCOUNT_DESCRIPTOR)
        field(MAXCONCURRENTPERCENTAGE_DESCRIPTOR)
        field(REGIONCONCURRENCYTYPE_DESCRIPTOR)
        field(REGIONORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. An element that matches no
        // descriptor falls to else and is skipped, so an unexpected element does not fail the
        // read.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // If an element repeats, the later value wins, because each branch simply assigns.
                FAILURETOLERANCECOUNT_DESCRIPTOR.index -> builder.failureToleranceCount = deserializeInt()
                FAILURETOLERANCEPERCENTAGE_DESCRIPTOR.index -> builder.failureTolerancePercentage = deserializeInt()
                MAXCONCURRENTCOUNT_DESCRIPTOR.index -> builder.maxConcurrentCount = deserializeInt()
                MAXCONCURRENTPERCENTAGE_DESCRIPTOR.index -> builder.maxConcurrentPercentage = deserializeInt()
                REGIONCONCURRENCYTYPE_DESCRIPTOR.index -> builder.regionConcurrencyType = deserializeString().let { RegionConcurrencyType.fromValue(it) }
                REGIONORDER_DESCRIPTOR.index -> builder.regionOrder =
                    deserializer.deserializeList(REGIONORDER_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // For example, members a, null and b produce the list [a, b].
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared in the XML keep the builder's defaults, and correctErrors is
    // applied to them before build returns the result.
    builder.correctErrors()
    return builder.build()
}
