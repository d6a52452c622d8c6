/*
 * Produces a TypeNotFoundException from an error body. A null payload skips parsing; otherwise
 * deserializeTypeNotFoundExceptionError reads Message from the reader returned by
 * unwrapWrappedXmlErrorResponse. correctErrors then runs, and the built exception is returned, not
 * thrown here.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class TypeNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<TypeNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TypeNotFoundException {
        val builder = TypeNotFoundException.Builder()
        payload?.let { deserializeTypeNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeTypeNotFoundExceptionError(builder: TypeNotFoundException.Builder, payload: ByteArray) {
    val errReader = unwrapWrappedXmlErrorResponse(xmlTagReader(payload))
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only Message is read; any other child is dropped. Unreadable Message text throws with
        // the original failure attached as the cause.
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        curr.drop()
    }
}
