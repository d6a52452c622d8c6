/*
 * Reads a ParameterConstraints element, whose only field, AllowedValues, is a list of strings.
 * Both the struct and the nested list are read from the same Deserializer passed in by the caller.
 * The caller's reader must therefore be positioned at this element.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ParameterConstraints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeParameterConstraintsDocument(deserializer: Deserializer): ParameterConstraints {
    val builder = ParameterConstraints.Builder()
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AllowedValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ParameterConstraints"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(ALLOWEDVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list element with a value is added as a string. An element without a value
                // is consumed with deserializeNull but not added. So three members with the middle
                // one nil give a two-item list, and an AllowedValues element with no members gives
                // an empty list.
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializer.deserializeList(ALLOWEDVALUES_DESCRIPTOR) {
                    buildList { while (hasNextElement()) { if (nextHasValue()) add(deserializeString()) else deserializeNull() } }
                }
                // If AllowedValues never appears, allowedValues is never assigned here before
                // correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
