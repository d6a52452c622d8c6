/*
 * Maps an XML error body to an OperationNotFoundException through a builder. Deserialize owns the
 * builder and parses only when a payload exists. It always finishes with correctErrors before
 * build, so a result is produced even without a body; the helper fills in the message from the
 * Message tag.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class OperationNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<OperationNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotFoundException {
        val builder = OperationNotFoundException.Builder()

        if (payload != null) {
            deserializeOperationNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeOperationNotFoundExceptionError(builder: OperationNotFoundException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        // The loop reads sibling tags until nextTag yields null. If there are several Message
        // tags, the last one read wins, because each assignment overwrites the builder field.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> {
                val parsed = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it)
                }
                builder.message = parsed
            }
        }
        curr.drop()
    }
}
