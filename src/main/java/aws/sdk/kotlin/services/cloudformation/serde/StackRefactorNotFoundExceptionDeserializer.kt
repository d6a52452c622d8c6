/*
 * Turns a StackRefactorNotFoundException error response into the exception object. The
 * deserializer makes a builder and fills it from the payload when one is present. It then calls
 * correctErrors and builds. A null payload skips parsing, so no message is read.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackRefactorNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class StackRefactorNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StackRefactorNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StackRefactorNotFoundException {
        call.response
        val builder = StackRefactorNotFoundException.Builder()
        if (payload != null) {
            deserializeStackRefactorNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeStackRefactorNotFoundExceptionError(builder: StackRefactorNotFoundException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Fields are read from the reader returned by unwrapWrappedXmlErrorResponse, not from the
    // root. Only a Message child is kept, and a repeated Message leaves the last value.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        // Drop skips the unread rest of each child, including ignored tags.
        curr.drop()
    }
}
