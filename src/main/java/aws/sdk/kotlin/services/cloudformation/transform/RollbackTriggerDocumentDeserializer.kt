/*
 * Rebuilds a RollbackTrigger from an XML element. It matches child elements to the Arn and Type
 * field descriptors and copies their string values into a builder, which is finished with
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.RollbackTrigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeRollbackTriggerDocument(deserializer: Deserializer): RollbackTrigger {
        val builder = RollbackTrigger.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Arn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Type"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RollbackTrigger"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
            field(ARN_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
    }
    
       // findNextFieldIndex returns the matching descriptor's index for each child element and
       // null once none remain. Any other value marks an unknown element, which skipValue passes
       // over so that later fields still line up.
       deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.correctErrors()
        .build()
    }
