/*
 * Turns the body of an error response into a ConcurrentResourcesLimitExceededException. The
 * deserializer class always returns an exception built from a fresh builder, filling it through
 * the internal function only when a payload is present. That function walks the tags of the reader
 * returned by unwrapWrappedXmlErrorResponse and copies the Message text into the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ConcurrentResourcesLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ConcurrentResourcesLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentResourcesLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentResourcesLimitExceededException {
        val builder = ConcurrentResourcesLimitExceededException.Builder()
        // With no payload the message stays unset, but an exception object is still built and
        // returned.
        if (payload != null) {
            deserializeConcurrentResourcesLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeConcurrentResourcesLimitExceededExceptionError(builder: ConcurrentResourcesLimitExceededException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val t = errorReader.nextTag() ?: break
        when (t.tagName) {
            "Message" -> builder.message = t.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        t.drop()
    }
}
