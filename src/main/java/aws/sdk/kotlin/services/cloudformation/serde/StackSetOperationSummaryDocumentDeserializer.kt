/*
 * Reads one StackSetOperationSummary element by walking its child tags in order and filling a
 * builder; deserializeStackSetOperationSummariesShape calls it once per member element. Plain
 * strings are copied, and Status and Action go through their enum fromValue lookups. The two
 * timestamps are parsed as ISO 8601. StatusDetails and OperationPreferences are handed to their
 * own document deserializers with the child reader. Unknown tags are ignored, and a parse failure
 * on a known tag is rethrown as a DeserializationException that names the expected shape.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationAction
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeStackSetOperationSummaryDocument(reader: XmlTagReader): StackSetOperationSummary {
    val builder = StackSetOperationSummary.Builder()
    while (true) {
        // The loop ends when nextTag returns null because the element has no further children; a
        // tag seen twice keeps its last value.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "StatusReason" -> builder.statusReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackSetOperationStatusReason`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { StackSetOperationStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackSetOperationStatus`)", it) }
            "CreationTimestamp" -> builder.creationTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            "EndTimestamp" -> builder.endTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            "StatusDetails" -> builder.statusDetails = deserializeStackSetOperationStatusDetailsDocument(curr)
            "OperationPreferences" -> builder.operationPreferences = deserializeStackSetOperationPreferencesDocument(curr)
            "OperationId" -> builder.operationId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ClientRequestToken`)", it) }
            "Action" -> builder.action = curr.tryData().mapCatching { StackSetOperationAction.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackSetOperationAction`)", it) }
            else -> Unit // ignore
        }
        // drop runs for every child, known or ignored, before the next sibling is requested.
        curr.drop()
    }
    return builder.correctErrors().build()
}
