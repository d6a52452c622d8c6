/*
 * Turns an error response body into a StaleRequestException. deserialize creates the builder, lets
 * deserializeStaleRequestExceptionError fill it when a payload is present, then runs correctErrors
 * and builds. The error function parses the bytes as XML, reads children from the reader returned
 * by unwrapWrappedXmlErrorResponse, and takes only Message.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StaleRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class StaleRequestExceptionDeserializer : HttpDeserializer.NonStreaming<StaleRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StaleRequestException {
        val builder = StaleRequestException.Builder()

        // A null payload (an empty body) leaves the exception with no message; it is then
        // returned, not thrown.
        if (payload != null) {
            deserializeStaleRequestExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeStaleRequestExceptionError(builder: StaleRequestException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            // Unreadable Message text throws a DeserializationException carrying the underlying
            // cause. If Message appears twice, the later value replaces the earlier one.
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        curr.drop()
    }
}
