/*
 * Builds a StackSetNotFoundException from an error response body. deserialize creates the builder
 * and passes a non-null payload to deserializeStackSetNotFoundExceptionError. That function reads
 * child tags from the reader returned by unwrapWrappedXmlErrorResponse and keeps only Message.
 * correctErrors then runs and the built exception is returned to the caller rather than thrown.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class StackSetNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StackSetNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StackSetNotFoundException {
        call.response
        val builder = StackSetNotFoundException.Builder()
        // A null payload skips parsing entirely, so the exception is built with its message unset.
        payload?.let { deserializeStackSetNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
fun deserializeStackSetNotFoundExceptionError(builder: StackSetNotFoundException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            // Unreadable Message text throws a DeserializationException that keeps the underlying
            // failure as its cause. With two Message tags, the later one wins.
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        // drop skips whatever of the child was left unread, including unknown tags, so the next
        // nextTag call lands on the following sibling.
        curr.drop()
    }
}
