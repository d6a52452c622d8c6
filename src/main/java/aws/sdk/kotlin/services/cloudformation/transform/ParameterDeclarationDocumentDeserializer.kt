/*
 * Reads a ParameterDeclaration element into its model. Five scalar children are read in place:
 * NoEcho as a Boolean and the rest as strings. The nested ParameterConstraints element is handed
 * to deserializeParameterConstraintsDocument with the same deserializer, and that function returns
 * an already built ParameterConstraints. Unknown children are skipped, and correctErrors runs on
 * the builder before build.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ParameterDeclaration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeParameterDeclarationDocument(deserializer: Deserializer): ParameterDeclaration {
    val builder = ParameterDeclaration.Builder()
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultValue"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    // Because this field is Boolean kind, the loop reads the element text with deserializeBoolean
    // rather than as a string.
    val NOECHO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("NoEcho"))
    // This field is Struct kind, so the loop does not read its contents. It delegates them to the
    // ParameterConstraints reader.
    val PARAMETERCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ParameterConstraints"))
    val PARAMETERKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterKey"))
    val PARAMETERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ParameterDeclaration"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(DEFAULTVALUE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NOECHO_DESCRIPTOR)
        field(PARAMETERCONSTRAINTS_DESCRIPTOR)
        field(PARAMETERKEY_DESCRIPTOR)
        field(PARAMETERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NOECHO_DESCRIPTOR.index -> builder.noEcho = deserializeBoolean()
                // The outer deserializer is passed so the nested reader can open its own struct at
                // the current element. That reader consumes the whole ParameterConstraints
                // element, and this loop then resumes with the next child.
                PARAMETERCONSTRAINTS_DESCRIPTOR.index -> builder.parameterConstraints = deserializeParameterConstraintsDocument(deserializer)
                PARAMETERKEY_DESCRIPTOR.index -> builder.parameterKey = deserializeString()
                PARAMETERTYPE_DESCRIPTOR.index -> builder.parameterType = deserializeString()
                // A null index ends the ParameterDeclaration element. Any field whose element was
                // absent keeps whatever value the builder already held.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors sees the builder after every field has been read, including the nested
    // constraints. It must come before build for its changes to appear in the result.
    builder.correctErrors()
    return builder.build()
}
