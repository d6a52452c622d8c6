/*
 * Turns an error response into an InvalidChangeSetStatusException. deserialize starts from an
 * empty builder and passes a non-null body to the parsing function. That function scans the tags
 * of the unwrapped error element and sets the builder's message from a Message tag. A null body
 * skips parsing entirely, but the builder is still corrected and built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.InvalidChangeSetStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class InvalidChangeSetStatusExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidChangeSetStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidChangeSetStatusException {
        call.response

        val builder = InvalidChangeSetStatusException.Builder()

        // With no body, the returned exception carries only what the builder holds by default.
        if (payload != null) {
            deserializeInvalidChangeSetStatusExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeInvalidChangeSetStatusExceptionError(builder: InvalidChangeSetStatusException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when {
                    // Unreadable Message content raises a DeserializationException wrapping the
                    // original error.
                    curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it)
                    }
                }
                // Dropping each tag keeps the reader aligned on sibling elements.
                curr.drop()
            }
        }
    }
}
