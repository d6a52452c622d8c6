/*
 * Builds a CloudFormation StackSet from the child elements of an XML element by reading one child
 * tag at a time and sending it, by tag name, to a field of a StackSet builder. Plain string fields
 * take the tag's text, enum fields parse that text, and lists or nested structures are passed to
 * their own shape or document deserializers. Tags with no matching name are skipped, and the
 * builder is corrected and then built once the reader has no more tags.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.PermissionModels
import aws.sdk.kotlin.services.cloudformation.model.StackSet
import aws.sdk.kotlin.services.cloudformation.model.StackSetStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeStackSetDocument(reader: XmlTagReader): StackSet {
    val builder = StackSet.Builder()
    while (true) {
        // A null from nextTag is the only way out of the loop, so the function returns only after
        // every child tag has been handled.
        var curr = reader.nextTag() ?: break
        // Each branch assigns a builder field, so if a tag name appears twice, the later value
        // overwrites the earlier one.
        when (curr.tagName) {
                "Parameters" -> builder.parameters = deserializeParametersShape(curr)
            "Status" -> {
                // mapCatching also captures any exception thrown by fromValue, so both missing
                // text and a failed enum parse end in the same DeserializationException, with the
                // cause attached.
                builder.status = curr.tryData().mapCatching { StackSetStatus.fromValue(it) }.getOrElse {
                    throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#StackSetStatus`)", it)
                }
            }
                "Regions" -> builder.regions = deserializeRegionListShape(curr)
                "Capabilities" -> builder.capabilities = deserializeCapabilitiesShape(curr)
                "ManagedExecution" -> builder.managedExecution = deserializeManagedExecutionDocument(curr)
            "TemplateBody" -> {
                // If tryData fails, the error is rethrown with the expected shape named; the other
                // string fields below follow this same pattern.
                builder.templateBody = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TemplateBody`)", it)
                }
            }
                "OrganizationalUnitIds" -> builder.organizationalUnitIds = deserializeOrganizationalUnitIdListShape(curr)
            "StackSetId" -> {
                builder.stackSetId = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackSetId`)", it)
                }
            }
                "StackSetDriftDetectionDetails" -> builder.stackSetDriftDetectionDetails = deserializeStackSetDriftDetectionDetailsDocument(curr)
            "Description" -> {
                builder.description = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it)
                }
            }
                "Tags" -> builder.tags = deserializeTagsShape(curr)
            "StackSetARN" -> {
                builder.stackSetArn = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackSetARN`)", it)
                }
            }
            "StackSetName" -> {
                builder.stackSetName = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackSetName`)", it)
                }
            }
            "AdministrationRoleARN" -> {
                builder.administrationRoleArn = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#RoleARN`)", it)
                }
            }
                "AutoDeployment" -> builder.autoDeployment = deserializeAutoDeploymentDocument(curr)
            "PermissionModel" -> {
                builder.permissionModel = curr.tryData().mapCatching { PermissionModels.fromValue(it) }.getOrElse {
                    throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#PermissionModels`)", it)
                }
            }
            "ExecutionRoleName" -> {
                builder.executionRoleName = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ExecutionRoleName`)", it)
                }
            }
            else -> {}
        }
        // drop runs for every tag, including unmatched ones, so the reader moves past that element
        // before asking for the next sibling.
        curr.drop()
    }
    // This runs after the loop, so it sees every field the tags have set, just before build.
    builder.correctErrors()
    return builder.build()
}
