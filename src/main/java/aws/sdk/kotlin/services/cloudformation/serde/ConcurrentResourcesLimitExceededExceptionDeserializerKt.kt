package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ConcurrentResourcesLimitExceededException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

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
