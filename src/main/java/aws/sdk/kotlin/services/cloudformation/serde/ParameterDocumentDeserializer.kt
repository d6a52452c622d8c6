/*
 * Reads one Parameter element and builds it. ParameterKey, ParameterValue and ResolvedValue are
 * copied as text, UsePreviousValue is parsed as a boolean, and any other child is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Parameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun XmlTagReader.deserializeParameterDocument(): Parameter {
    val builder = Parameter.Builder()
    do {
        // The loop ends only when no child tag remains, and a child that appears twice keeps its
        // last value.
        val tag = nextTag() ?: break
        when (tag.tagName) {
            "ParameterKey" -> builder.parameterKey = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterKey`)", it)
            }

            "ParameterValue" -> builder.parameterValue = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterValue`)", it)
            }

            "ResolvedValue" -> builder.resolvedValue = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterValue`)", it)
            }

            "UsePreviousValue" -> builder.usePreviousValue = tag.tryData()
                .parseBoolean()
                .getOrElse {
                    throw DeserializationException("expected (boolean: `com.amazonaws.cloudformation#UsePreviousValue`)", it)
                }
        }

        tag.drop()
    } while (true)

    builder.correctErrors()

    return builder.build()
}
