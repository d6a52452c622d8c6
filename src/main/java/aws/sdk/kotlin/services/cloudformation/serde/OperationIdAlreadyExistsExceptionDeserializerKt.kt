package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationIdAlreadyExistsException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeOperationIdAlreadyExistsExceptionError(builder: OperationIdAlreadyExistsException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "Message" -> {
                // Unreadable Message text aborts the whole parse instead of leaving message unset.
                val parsed = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it)
                }
                builder.message = parsed
            }
        }
        // Each tag is dropped whether or not it matched. Unrecognised elements are passed over,
        // and the loop runs until nextTag returns null.
        curr.drop()
    }
}
