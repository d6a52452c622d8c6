/*
 * Turns an HTTP error response body into a NameAlreadyExistsException. The deserializer class
 * creates a builder, fills it from the payload when there is one, then calls correctErrors and
 * build. The helper function opens an XML reader on the bytes, passes it through
 * unwrapWrappedXmlErrorResponse, and copies the Message tag's text into the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.NameAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class NameAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<NameAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NameAlreadyExistsException {
        val builder = NameAlreadyExistsException.Builder()
        // With a null payload nothing is read, and the exception is built with message left unset
        // instead of failing.
        payload?.let { deserializeNameAlreadyExistsExceptionError(builder, it) }
		builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNameAlreadyExistsExceptionError(builder: NameAlreadyExistsException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Tags are read from the reader this call returns, not from root, so Message is matched among
    // that element's children.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while(true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> {
                // If Message appears more than once, the last one wins.
                builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
            }
        }
        curr.drop()
    }
}
