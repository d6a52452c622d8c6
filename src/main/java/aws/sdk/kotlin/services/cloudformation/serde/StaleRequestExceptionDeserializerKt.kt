package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StaleRequestException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeStaleRequestExceptionError(builder: StaleRequestException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when {
            curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
        }
        curr.drop()
    }
}
