/*
 * Builds a TypeConfigurationNotFoundException from an HTTP error response. The deserializer class
 * creates a builder, fills it from the XML body when there is one, and returns the built
 * exception. The body reader unwraps the error response and copies only the Message element into
 * the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeConfigurationNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class TypeConfigurationNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<TypeConfigurationNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TypeConfigurationNotFoundException {
        call.response
        val builder = TypeConfigurationNotFoundException.Builder()
        // With a null payload nothing is parsed, and the exception is built with message unset.
        if (payload != null) {
            deserializeTypeConfigurationNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeTypeConfigurationNotFoundExceptionError(builder: TypeConfigurationNotFoundException.Builder, payload: ByteArray) {
    val root = payload.xmlTagReader()
    // Children are read from the reader this returns, not from the document root.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    // walk the children to find the expected error shape member
    while (true) {
        val tag0 = errReader.nextTag() ?: break

        when (tag0.tagName) {
            "Message" -> builder.message = tag0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ErrorMessage`)", it) }
            else -> {}
        }
        // Every child, Message or not, is dropped so the next nextTag call reaches the following
        // sibling.
        tag0.drop()
    }
}
