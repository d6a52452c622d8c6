/*
 * Builds an OperationEntry from one XML element's child tags. OperationType text is converted to
 * the OperationType enum, OperationId is kept as a string, and other tags are skipped. The builder
 * goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.OperationEntry
import aws.sdk.kotlin.services.cloudformation.model.OperationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeOperationEntryDocument(reader: XmlTagReader): OperationEntry {
    val builder = OperationEntry.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "OperationType" -> {
                // mapCatching folds a failure thrown by OperationType.fromValue into the same
                // Result, so unreadable text and a rejected enum value both surface as one
                // DeserializationException.
                builder.operationType = curr.tryData().mapCatching { OperationType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#OperationType`)", it) }
            }
            "OperationId" -> {
                builder.operationId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#OperationId`)", it) }
            }
        }
        curr.drop()
    }
	builder.correctErrors()
    return builder.build()
}
