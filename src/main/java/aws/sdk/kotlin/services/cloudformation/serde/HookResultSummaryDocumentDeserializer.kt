/*
 * Reads a HookResultSummary from the XML child elements under the reader's current element. A
 * single function walks each child tag in turn and matches its name to a summary field. It
 * converts the text to a string, an enum or an ISO 8601 timestamp and stores it on a builder. Text
 * that can't be read or converted stops the walk with a DeserializationException that names the
 * expected shape, and unrecognised tags are skipped. After the loop the builder has correctErrors
 * applied and is then built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.HookFailureMode
import aws.sdk.kotlin.services.cloudformation.model.HookInvocationPoint
import aws.sdk.kotlin.services.cloudformation.model.HookResultSummary
import aws.sdk.kotlin.services.cloudformation.model.HookStatus
import aws.sdk.kotlin.services.cloudformation.model.ListHookResultsTargetType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader should be positioned inside the summary element, since the loop consumes whatever
 * tags nextTag yields until it returns null.
 */
internal fun deserializeHookResultSummaryDocument(reader: XmlTagReader): HookResultSummary {
    val builder = HookResultSummary.Builder()
    while (true) {
        // When nextTag returns null the children are exhausted and the loop ends, so an element
        // with no children yields a summary built from an empty builder.
        val curr = reader.nextTag() ?: break
        // A tag that appears twice simply overwrites the field, so the last occurrence wins.
        when (curr.tagName) {
            "HookStatusReason" -> {
                builder.hookStatusReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookStatusReason`)", it) }
            }

            "HookResultId" -> {
                builder.hookResultId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookInvocationId`)", it) }
            }

            "TypeVersionId" -> {
                builder.typeVersionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookTypeVersionId`)", it) }
            }

            "InvocationPoint" -> {
                // mapCatching folds any exception thrown by fromValue into the same Result, so
                // unreadable text and an unconvertible value both reach the one
                // DeserializationException.
                builder.invocationPoint = curr.tryData().mapCatching { HookInvocationPoint.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookInvocationPoint`)", it) }
            }

            "TargetType" -> {
                builder.targetType = curr.tryData().mapCatching { ListHookResultsTargetType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ListHookResultsTargetType`)", it) }
            }

            "Status" -> {
                builder.status = curr.tryData().mapCatching { HookStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookStatus`)", it) }
            }

            "TypeName" -> {
                builder.typeName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookTypeName`)", it) }
            }

            "FailureMode" -> {
                builder.failureMode = curr.tryData().mapCatching { HookFailureMode.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#HookFailureMode`)", it) }
            }

            "TargetId" -> {
                builder.targetId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookResultId`)", it) }
            }

            "InvokedAt" -> {
                // parseTimestamp receives the Result from tryData directly, so a read failure
                // passes through it into getOrElse alongside parse failures.
                builder.invokedAt = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            }

            "TypeArn" -> {
                builder.typeArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookTypeArn`)", it) }
            }

            "HookExecutionTarget" -> {
                builder.hookExecutionTarget = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookResultId`)", it) }
            }

            "TypeConfigurationVersionId" -> {
                builder.typeConfigurationVersionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#HookTypeConfigurationVersionId`)", it) }
            }

            else -> {}
        }
        // Dropping the child skips any content left inside it, including tags that matched no
        // branch, so the next nextTag call lands on the following sibling.
        curr.drop()
    }
    // correctErrors is applied to the builder before build, so build sees the builder as
    // correctErrors leaves it.
    builder.correctErrors()
    return builder.build()
}
