/*
 * Reads one ParameterDeclaration element into its builder and returns the built value. String
 * children are copied as text, NoEcho is parsed as a boolean, and ParameterConstraints is read by
 * deserializeParameterConstraintsDocument.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ParameterDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun XmlTagReader.deserializeParameterDeclarationDocument(): ParameterDeclaration {
    val builder = ParameterDeclaration.Builder()
    do {
        val tag = nextTag() ?: break
        when (tag.tagName) {
            "NoEcho" -> builder.noEcho = tag.tryData()
                .parseBoolean()
                .getOrElse {
                    throw DeserializationException("expected (boolean: `com.amazonaws.cloudformation#NoEcho`)", it)
                }

            "ParameterKey" -> builder.parameterKey = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterKey`)", it)
            }

            "ParameterConstraints" -> builder.parameterConstraints = tag.deserializeParameterConstraintsDocument()
            "DefaultValue" -> builder.defaultValue = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterValue`)", it)
            }

            "Description" -> builder.description = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it)
            }

            "ParameterType" -> builder.parameterType = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterType`)", it)
            }
        }

        tag.drop()
    } while (true)

    // This runs once, after every child has been read and before build.
    builder.correctErrors()

    return builder.build()
}
