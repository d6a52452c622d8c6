/*
 * Builds an OperationInProgressException from an XML error response. Control passes from
 * deserialize to deserializeOperationInProgressExceptionError, which reads the child tags of the
 * unwrapped error element and stores the Message text on the shared builder. Deserialize then
 * applies correctErrors and builds.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class OperationInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<OperationInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationInProgressException {
        val builder = OperationInProgressException.Builder()

        if (payload != null) {
            deserializeOperationInProgressExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeOperationInProgressExceptionError(builder: OperationInProgressException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> {
                // If the Message tag's text cannot be read, the cause is wrapped in a
                // DeserializationException naming the expected ErrorMessage string shape, and
                // parsing stops.
                val parsed = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it)
                }
                builder.message = parsed
            }
        }
        // drop runs for every tag, matched or not, before the next nextTag call.
        curr.drop()
    }
}
