/*
 * Reads an XML error payload into a CreatedButModifiedException builder: the tag reader is passed
 * through unwrapWrappedXmlErrorResponse, then each child tag is visited and only a Message tag
 * sets a builder field.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CreatedButModifiedException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeCreatedButModifiedExceptionError(builder: CreatedButModifiedException.Builder, payload: kotlin.ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val t = errorReader.nextTag() ?: break
        when (t.tagName) {
            "Message" -> builder.message = t.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        t.drop()
    }
}
