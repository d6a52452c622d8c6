/*
 * Builds an AlreadyExistsException from an XML error response. The deserializer creates a builder,
 * fills it from the payload when there is one, then corrects and builds it. The parsing function
 * unwraps the error element with unwrapWrappedXmlErrorResponse and copies only the Message text.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class AlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<AlreadyExistsException> {

    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): AlreadyExistsException {
        val builder = AlreadyExistsException.Builder()
        // With a null payload nothing is read, and the exception is built without a message from
        // the body.
        if (payload != null) {
            deserializeAlreadyExistsExceptionError(builder, payload)
        }
        // correctErrors runs on both paths, so build is called only after it.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeAlreadyExistsExceptionError(builder: AlreadyExistsException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        // Every tag, matched or not, is dropped so the loop moves on to its next sibling.
        curr.drop()
    }
}
