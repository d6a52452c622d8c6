/*
 * Reads one Change from the XML child tags into a builder. ResourceChange is handed to
 * deserializeResourceChangeDocument with the child reader, HookInvocationCount is parsed as an
 * integer, and Type is converted to a ChangeType. Other tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Change
import aws.sdk.kotlin.services.cloudformation.model.ChangeType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeChangeDocument(reader: XmlTagReader): Change {
    val builder = Change.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ResourceChange" -> builder.resourceChange = deserializeResourceChangeDocument(curr)
            "HookInvocationCount" -> builder.hookInvocationCount = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.cloudformation#HookInvocationCount`)", it) }
            "Type" -> builder.type = curr.tryData()
                .mapCatching { ChangeType.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ChangeType`)", it) }

        }
        // Each tag is dropped after handling, so unknown or partly read tags don't block the loop.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
