/*
 * Builds a CfnRegistryException from an XML error body. deserialize starts an empty builder, fills
 * it only when a payload exists, and then builds it. deserializeCfnRegistryExceptionError passes
 * the root reader through unwrapWrappedXmlErrorResponse and copies only the Message tag into
 * builder.message.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CfnRegistryException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class CfnRegistryExceptionDeserializer : HttpDeserializer.NonStreaming<CfnRegistryException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CfnRegistryException {
        val builder = CfnRegistryException.Builder()
        // A null payload leaves the builder untouched, so the exception gets no message from a
        // body.
        payload?.let { deserializeCfnRegistryExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCfnRegistryExceptionError(builder: CfnRegistryException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only "Message" is read, and any other tag falls through to drop below.
        when (curr.tagName) {
            "Message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }

        }
        // Dropping each tag moves the reader past the tag's content before the next nextTag call.
        curr.drop()
    }
}
