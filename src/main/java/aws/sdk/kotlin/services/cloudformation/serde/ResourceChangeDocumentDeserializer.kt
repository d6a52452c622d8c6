package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeAction
import aws.sdk.kotlin.services.cloudformation.model.Replacement
import aws.sdk.kotlin.services.cloudformation.model.ResourceChange
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads one ResourceChange from the reader's children. String fields are taken as text, and Action
 * and Replacement are enums converted with fromValue. Details, ModuleInfo and Scope are parsed by
 * nested functions that receive the child tag. The builder goes through correctErrors before
 * build.
 */
internal fun deserializeResourceChangeDocument(reader: XmlTagReader): ResourceChange {
    val builder = ResourceChange.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Action" -> builder.action = curr.tryData().mapCatching { ChangeAction.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ChangeAction`)" }
            "ChangeSetId" -> builder.changeSetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            "Details" -> builder.details = deserializeResourceChangeDetailsShape(curr)
            "LogicalResourceId" -> builder.logicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)" }
            "ModuleInfo" -> builder.moduleInfo = deserializeModuleInfoDocument(curr)
            "PhysicalResourceId" -> builder.physicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PhysicalResourceId`)" }
            "Replacement" -> builder.replacement = curr.tryData().mapCatching { Replacement.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#Replacement`)" }
            "ResourceType" -> builder.resourceType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceType`)" }
            "Scope" -> builder.scope = deserializeScopeShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
