/*
 * Builds a LimitExceededException from an error body. The parse function reads only the Message
 * text from the unwrapped error and skips every other tag. With a null payload the exception is
 * built with no message.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        call.response
        val builder = LimitExceededException.Builder()
        payload?.let { deserializeLimitExceededExceptionError(builder, it) }
        // correctErrors runs after parsing on both paths, so the null-payload case also passes
        // through it before build.
        builder.correctErrors()
        return builder.build()
    }
}
fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        // Dropping each tag, matched or not, keeps the loop moving across sibling elements.
        curr.drop()
    }
}
