/*
 * Turns a CloudFormation XML error body into an OperationIdAlreadyExistsException. The deserialize
 * method creates a builder and passes it to the internal parse function when a payload is present,
 * then calls correctErrors and builds. The parse function walks the tags under the reader returned
 * by unwrapWrappedXmlErrorResponse and copies only the Message text into the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationIdAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class OperationIdAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<OperationIdAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationIdAlreadyExistsException {
        val builder = OperationIdAlreadyExistsException.Builder()

        // A null payload skips parsing entirely, so the exception is built from an empty builder
        // after correctErrors.
        if (payload != null) {
            deserializeOperationIdAlreadyExistsExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeOperationIdAlreadyExistsExceptionError(builder: OperationIdAlreadyExistsException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        // The loop ends when nextTag returns null; any tag other than Message is ignored.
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
