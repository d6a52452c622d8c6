/*
 * Decodes an OperationStatusCheckFailedException from an XML error response. Deserialize creates
 * the builder and hands it, with the payload, to
 * deserializeOperationStatusCheckFailedExceptionError, which changes it in place. Only after that
 * does deserialize call correctErrors and build, so the parse step must run first for its message
 * to be kept.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationStatusCheckFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class OperationStatusCheckFailedExceptionDeserializer : HttpDeserializer.NonStreaming<OperationStatusCheckFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationStatusCheckFailedException {
        val builder = OperationStatusCheckFailedException.Builder()

        if (payload != null) {
            deserializeOperationStatusCheckFailedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The payload must be non-null; deserialize checks this before calling. Only a Message tag is
 * stored, as a string, and a Message with unreadable text throws DeserializationException.
 */
internal fun deserializeOperationStatusCheckFailedExceptionError(builder: OperationStatusCheckFailedException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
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
