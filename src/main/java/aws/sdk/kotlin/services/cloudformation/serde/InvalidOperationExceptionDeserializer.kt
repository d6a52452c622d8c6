/*
 * Turns an error response body into an InvalidOperationException. The deserializer class builds
 * the exception and, when a body exists, hands it to the parse function. That function reads only
 * the Message element of the unwrapped error and ignores every other tag.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.InvalidOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public class InvalidOperationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidOperationException {
        val builder = InvalidOperationException.Builder()
        // With no body, parsing is skipped and an exception without a message is still built.
        payload?.let {
            deserializeInvalidOperationExceptionError(builder, it)
        }

        // Runs on both paths, just before build, so the empty-body case gets it too.
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeInvalidOperationExceptionError(builder: InvalidOperationException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // Tags are read from the reader this helper returns, not from the document root.
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            // A Message that is present but cannot be read as text stops parsing with a
            // DeserializationException that wraps the cause. A repeated Message keeps the last
            // value.
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        curr.drop()
    }
}
