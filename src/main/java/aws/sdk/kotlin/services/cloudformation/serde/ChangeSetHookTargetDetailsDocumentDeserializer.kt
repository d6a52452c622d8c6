/*
 * Reads the target details of a change set hook. The outer function fills
 * ChangeSetHookTargetDetails and passes the ResourceTargetDetails child to the inner function,
 * which reads the resource's logical id, action and type. Each function reads only the children of
 * the element it is given. Enum text goes through fromValue, and any failure surfaces as a
 * deserialization error.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeAction
import aws.sdk.kotlin.services.cloudformation.model.ChangeSetHookResourceTargetDetails
import aws.sdk.kotlin.services.cloudformation.model.ChangeSetHookTargetDetails
import aws.sdk.kotlin.services.cloudformation.model.HookTargetType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeChangeSetHookTargetDetailsDocument(reader: XmlTagReader): ChangeSetHookTargetDetails {
    val builder = ChangeSetHookTargetDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Any child other than the two named tags is skipped.
        when (curr.tagName) {
            "ResourceTargetDetails" -> builder.resourceTargetDetails = deserializeChangeSetHookResourceTargetDetailsDocument(curr)
            "TargetType" -> builder.targetType = curr.tryData().mapCatching { HookTargetType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#HookTargetType`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * This is called with the ResourceTargetDetails child's reader, so nextTag walks only that
 * element's children and returns null at its end, which hands control back to the outer loop.
 */
internal fun deserializeChangeSetHookResourceTargetDetailsDocument(reader: XmlTagReader): ChangeSetHookResourceTargetDetails {
    val builder = ChangeSetHookResourceTargetDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LogicalResourceId" -> builder.logicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)" }
            "ResourceAction" -> builder.resourceAction = curr.tryData().mapCatching { ChangeAction.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ChangeAction`)" }
            "ResourceType" -> builder.resourceType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#HookTargetTypeName`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
