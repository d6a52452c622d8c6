package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.InsufficientCapabilitiesException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Copies the Message element into builder.message and ignores other elements. If Message is
 * absent, message stays unset.
 */
internal fun deserializeInsufficientCapabilitiesExceptionError(builder: InsufficientCapabilitiesException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Fields are read from the unwrapped error element, not from the document root.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when {
                    // A Message element without readable text raises DeserializationException
                    // instead of leaving message null.
                    curr.tagName == "Message" -> builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it)
                    }
                }
                curr.drop()
            }
        }
    }
}
