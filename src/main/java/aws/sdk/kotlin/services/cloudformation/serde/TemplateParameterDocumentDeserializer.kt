/*
 * Reads a TemplateParameter from the child tags of an XML element into a builder. Each recognised
 * child tag sets one builder property, and unknown tags are ignored. Every tag is dropped
 * afterwards, so the reader moves on to the next sibling. Properties whose tags are absent stay
 * unset.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeTemplateParameterDocument(reader: XmlTagReader): TemplateParameter {
    val builder = TemplateParameter.Builder()
    loop@while (true) {
        // nextTag returns null once no child tags remain, which ends the loop. An element with no
        // children yields a builder with nothing set.
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "NoEcho" -> {
                // Text that fails to parse as a boolean is rethrown as a DeserializationException,
                // with the parse error as its cause.
                val parsedValue = curr.tryData().parseBoolean()
                                        .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.cloudformation#NoEcho`)", it) }
                builder.noEcho = parsedValue
            }
            "ParameterKey" -> {
                val parsedValue = curr.tryData()
                                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterKey`)", it) }
                builder.parameterKey = parsedValue
            }
            "DefaultValue" -> {
                val parsedValue = curr.tryData()
                                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ParameterValue`)", it) }
                builder.defaultValue = parsedValue
            }
            "Description" -> {
                val parsedValue = curr.tryData()
                                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it) }
                builder.description = parsedValue
            }
            else -> {}
        }
        // Dropping consumes whatever remains of the tag, including an ignored one, before the next
        // nextTag call.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
