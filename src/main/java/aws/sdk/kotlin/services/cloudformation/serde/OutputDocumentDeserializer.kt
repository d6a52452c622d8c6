/*
 * Reads one Output element from CloudFormation XML by copying each child tag's text into the
 * matching Output.Builder field, then returns the built Output.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Output
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun XmlTagReader.deserializeOutputDocument(): Output {
    val builder = Output.Builder()
    do {
        // A null tag means no child tags remain, which ends the loop, so an element with no
        // children is built from an untouched builder.
        val tag = nextTag() ?: break
        // Tag names that match no branch are skipped, and a tag that appears twice overwrites the
        // earlier value.
        when (tag.tagName) {
            "ExportName" -> builder.exportName = tag.tryData().getOrElse {
                // If the tag's text can't be read, the failure becomes the cause of the thrown
                // exception and the whole read stops.
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ExportName`)", it)
            }

            "OutputKey" -> builder.outputKey = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#OutputKey`)", it)
            }

            "Description" -> builder.description = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it)
            }

            "OutputValue" -> builder.outputValue = tag.tryData().getOrElse {
                throw DeserializationException("expected (string: `com.amazonaws.cloudformation#OutputValue`)", it)
            }
        }

        // Dropping the rest of this child lets the next nextTag call start at its sibling.
        tag.drop()
    } while (true)

    builder.correctErrors()

    return builder.build()
}
