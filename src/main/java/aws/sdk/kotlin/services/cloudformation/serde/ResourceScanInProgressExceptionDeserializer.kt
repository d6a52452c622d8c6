/*
 * Builds a ResourceScanInProgressException from an error response. The HttpDeserializer entry
 * point creates a builder, hands any payload to the XML reader function below, and then finishes
 * the builder. Only a Message tag is read from the error body, and every other tag is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceScanInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ResourceScanInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceScanInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceScanInProgressException {
        call.response
        val builder = ResourceScanInProgressException.Builder()
        // A null payload skips parsing entirely, so nothing from the body reaches the builder.
        payload?.let { deserializeResourceScanInProgressExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
fun deserializeResourceScanInProgressExceptionError(builder: ResourceScanInProgressException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            // A later Message tag overwrites an earlier one, and unreadable text becomes a
            // DeserializationException that carries the cause.
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        curr.drop()
    }
}
