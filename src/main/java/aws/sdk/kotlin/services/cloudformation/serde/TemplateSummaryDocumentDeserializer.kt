/*
 * Reads one TemplateSummary element. Two ISO 8601 times, an integer resource count, a
 * GeneratedTemplateStatus enum and three strings are taken from tag text, and any failed read
 * raises a deserialization error naming the expected shape. Unknown children are dropped unread,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.GeneratedTemplateStatus
import aws.sdk.kotlin.services.cloudformation.model.TemplateSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTemplateSummaryDocument(reader: XmlTagReader): TemplateSummary {
    val builder = TemplateSummary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // NumberOfResources text such as 12 becomes the Int 12 via parseInt. Status uses
        // mapCatching, so an exception from fromValue is captured and reported with the enum
        // message.
        when (curr.tagName) {
            "CreationTime" -> builder.creationTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#CreationTime`)" }
            "GeneratedTemplateId" -> builder.generatedTemplateId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#GeneratedTemplateId`)" }
            "GeneratedTemplateName" -> builder.generatedTemplateName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#GeneratedTemplateName`)" }
            "LastUpdatedTime" -> builder.lastUpdatedTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#LastUpdatedTime`)" }
            "NumberOfResources" -> builder.numberOfResources = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#NumberOfResources`)" }
            "Status" -> builder.status = curr.tryData().mapCatching { GeneratedTemplateStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#GeneratedTemplateStatus`)" }
            "StatusReason" -> builder.statusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TemplateStatusReason`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
