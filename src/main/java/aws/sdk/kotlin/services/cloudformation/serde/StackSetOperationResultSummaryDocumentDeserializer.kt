/*
 * Reads one XML element describing a single stack set operation result into a
 * StackSetOperationResultSummary. Child tags are visited in document order. String fields are
 * copied as text, and Status is mapped through StackSetOperationResultStatus.fromValue.
 * AccountGateResult is passed with its child reader to deserializeAccountGateResultDocument. Tags
 * not listed are skipped, and a text or enum failure becomes a DeserializationException that
 * carries the cause.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationResultStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationResultSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeStackSetOperationResultSummaryDocument(reader: XmlTagReader): StackSetOperationResultSummary {
    val builder = StackSetOperationResultSummary.Builder()
    while (true) {
        // nextTag returns null once the element has no more children, which ends the loop; a tag
        // that appears twice overwrites the earlier value.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "StatusReason" -> builder.statusReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Reason`)", it) }
            "Region" -> builder.region = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Region`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { StackSetOperationResultStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackSetOperationResultStatus`)", it) }
            "AccountGateResult" -> builder.accountGateResult = deserializeAccountGateResultDocument(curr)
            "OrganizationalUnitId" -> builder.organizationalUnitId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#OrganizationalUnitId`)", it) }
            "Account" -> builder.account = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Account`)", it) }
            else -> Unit // ignore
        }
        curr.drop()
    }
    return builder.correctErrors().build()
}
