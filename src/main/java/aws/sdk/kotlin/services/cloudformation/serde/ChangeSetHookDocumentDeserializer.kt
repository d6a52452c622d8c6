/*
 * Builds a ChangeSetHook from one XML element's children. The three string members take the
 * element text as it is. The two enum members pass the text through fromValue inside mapCatching,
 * so a conversion failure becomes a deserialization error naming the enum. TargetDetails is handed
 * to the nested target details reader together with the child's own reader.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetHook
import aws.sdk.kotlin.services.cloudformation.model.HookFailureMode
import aws.sdk.kotlin.services.cloudformation.model.HookInvocationPoint
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeChangeSetHookDocument(reader: XmlTagReader): ChangeSetHook {
    val builder = ChangeSetHook.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each known tag assigns its field, so when a tag appears twice the later value wins. Tags
        // not listed here fall through and are only dropped.
        when (curr.tagName) {
            "FailureMode" -> builder.failureMode = curr.tryData().mapCatching { HookFailureMode.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#HookFailureMode`)" }
            "InvocationPoint" -> builder.invocationPoint = curr.tryData().mapCatching { HookInvocationPoint.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#HookInvocationPoint`)" }
            "TargetDetails" -> builder.targetDetails = deserializeChangeSetHookTargetDetailsDocument(curr)
            "TypeConfigurationVersionId" -> builder.typeConfigurationVersionId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#HookTypeConfigurationVersionId`)" }
            "TypeName" -> builder.typeName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#HookTypeName`)" }
            "TypeVersionId" -> builder.typeVersionId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#HookTypeVersionId`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
