/*
 * Reads a ParameterConstraints element in which only an AllowedValues child is used, passed to
 * deserializeAllowedValuesShape; other children are skipped, and without that child allowedValues
 * is never assigned.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ParameterConstraints
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun XmlTagReader.deserializeParameterConstraintsDocument(): ParameterConstraints {
    val builder = ParameterConstraints.Builder()
    do {
        val tag = nextTag() ?: break
        when (tag.tagName) {
            "AllowedValues" -> builder.allowedValues = deserializeAllowedValuesShape(tag)
        }

        tag.drop()
    } while (true)

    builder.correctErrors()

    return builder.build()
}
