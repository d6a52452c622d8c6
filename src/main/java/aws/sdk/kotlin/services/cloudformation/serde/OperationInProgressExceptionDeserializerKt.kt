package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationInProgressException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeOperationInProgressExceptionError(builder: OperationInProgressException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> {
                // Message text that cannot be read fails the parse rather than being ignored.
                val parsed = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it)
                }
                builder.message = parsed
            }
        }
        // Every tag is dropped after its branch, so unknown tags are stepped over and the loop
        // ends when nextTag returns null.
        curr.drop()
    }
}
