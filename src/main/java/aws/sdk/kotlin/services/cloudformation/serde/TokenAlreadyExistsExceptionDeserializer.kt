/*
 * Turns an XML error payload into a TokenAlreadyExistsException. deserialize makes a builder and
 * fills its message from the payload when one is present. It then runs correctErrors and build on
 * that builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TokenAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class TokenAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<TokenAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TokenAlreadyExistsException {
        call.response
        val builder = TokenAlreadyExistsException.Builder()
        // A null payload skips parsing, so the exception is built with no message.
        payload?.let { deserializeTokenAlreadyExistsExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
fun deserializeTokenAlreadyExistsExceptionError(builder: TokenAlreadyExistsException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    // Walks the child tags of the reader returned by unwrapWrappedXmlErrorResponse until nextTag
    // returns null; only Message is read and every other tag is ignored.
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        // drop discards whatever of the current tag was not consumed, so the next nextTag starts
        // at the following sibling.
        curr.drop()
    }
}
