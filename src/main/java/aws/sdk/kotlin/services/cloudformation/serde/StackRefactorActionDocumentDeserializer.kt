/*
 * Builds one StackRefactorAction from the child tags of a single XML element, reading each child
 * in turn and assigning it to the matching builder property. Plain text children are stored as
 * strings, three children are turned into enums with fromValue, and nested structures go to their
 * own deserializers. Children with names not listed are ignored.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackRefactorAction
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorActionEntity
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorActionType
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorDetection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * The reader is the tag whose children describe one action. The loop reads those children until
 * nextTag returns null, so the element has been fully read when this returns.
 */
fun deserializeStackRefactorActionDocument(reader: XmlTagReader): StackRefactorAction {
    val builder = StackRefactorAction.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each branch assigns rather than appends, so if a tag name repeats, the last occurrence
        // wins. A failed text read, or a failed enum conversion caught by mapCatching, is rethrown
        // as DeserializationException with the original error as its cause.
        when (curr.tagName) {
            "DetectionReason" -> builder.detectionReason = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#DetectionReason`)", it) }
            "UntagResources" -> builder.untagResources = deserializeStackRefactorUntagResourcesShape(curr)
            "PhysicalResourceId" -> builder.physicalResourceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#PhysicalResourceId`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it) }
            "Detection" -> builder.detection = curr.tryData().mapCatching { StackRefactorDetection.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackRefactorDetection`)", it) }
            "ResourceMapping" -> builder.resourceMapping = deserializeResourceMappingDocument(curr)
            "TagResources" -> builder.tagResources = deserializeStackRefactorTagResourcesShape(curr)
            "ResourceIdentifier" -> builder.resourceIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackRefactorResourceIdentifier`)", it) }
            "Action" -> builder.action = curr.tryData().mapCatching { StackRefactorActionType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackRefactorActionType`)", it) }
            "Entity" -> builder.entity = curr.tryData().mapCatching { StackRefactorActionEntity.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackRefactorActionEntity`)", it) }
        }
        // Dropping the child skips any part of it that was not read, including ignored tags, so
        // the next nextTag call reaches the following sibling.
        curr.drop()
    }
    // This runs only after every child has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
