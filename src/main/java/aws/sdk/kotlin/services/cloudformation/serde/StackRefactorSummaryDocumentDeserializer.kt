/*
 * Builds a StackRefactorSummary from one XML element by dispatching on each child's tag name.
 * Description, ExecutionStatusReason, StackRefactorId and StatusReason are copied as strings.
 * ExecutionStatus and Status go through their enum fromValue inside mapCatching, so a conversion
 * that throws surfaces as a DeserializationException naming the expected enum.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackRefactorExecutionStatus
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorStatus
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeStackRefactorSummaryDocument(reader: XmlTagReader): StackRefactorSummary {
    val builder = StackRefactorSummary.Builder()
    while (true) {
        // The loop ends when nextTag() returns null. Tags may arrive in any order, and a repeated
        // one overwrites the earlier value.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Description`)" }
            "ExecutionStatus" -> builder.executionStatus = curr.tryData().mapCatching { StackRefactorExecutionStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackRefactorExecutionStatus`)" }
            "ExecutionStatusReason" -> builder.executionStatusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ExecutionStatusReason`)" }
            "StackRefactorId" -> builder.stackRefactorId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackRefactorId`)" }
            "Status" -> builder.status = curr.tryData().mapCatching { StackRefactorStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackRefactorStatus`)" }
            "StatusReason" -> builder.statusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackRefactorStatusReason`)" }
        }
        // Consumes what is left of the child so the parent reader moves on to the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
