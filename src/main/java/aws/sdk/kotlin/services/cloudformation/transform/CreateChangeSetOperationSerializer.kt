/*
 * Builds the form-URL-encoded request body for a CloudFormation CreateChangeSet call from a
 * CreateChangeSetRequest. Field descriptors pair each wire key with a SerialKind, and an object
 * descriptor groups them with fixed Action and Version literals. Each non-null request property is
 * then written inside one struct scope: scalars directly, lists element by element, and nested
 * structures through their own document serializer functions. The finished buffer is returned as
 * bytes.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CreateChangeSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * A null property writes no key at all, so a request with every property null produces only what
 * the object descriptor itself contributes.
 */
internal fun serializeCreateChangeSetOperationBody(
    context: ExecutionContext,
    input: CreateChangeSetRequest
): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call. Each key string must match the service's
    // parameter name exactly, because it becomes the encoded key. The SerialKind tells the
    // serializer whether the value is a scalar, an enum, a list or a nested struct.
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Capabilities"))
    val CHANGESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ChangeSetName"))
    val CHANGESETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ChangeSetType"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val INCLUDENESTEDSTACKS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IncludeNestedStacks"))
    val NOTIFICATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("NotificationARNs"))
    val ONSTACKFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("OnStackFailure"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Parameters"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ResourceTypes"))
    val RESOURCESTOIMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ResourcesToImport"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RoleARN"))
    val ROLLBACKCONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("RollbackConfiguration"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateBody"))
    val TEMPLATEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateURL"))
    val USEPREVIOUSTEMPLATE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("UsePreviousTemplate"))
    // The two QueryLiteral traits attach constant Action and Version pairs to the body, so the
    // service can identify the operation without any request property.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateChangeSetInput"))
        trait(QueryLiteral("Action", "CreateChangeSet"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CAPABILITIES_DESCRIPTOR)
        field(CHANGESETNAME_DESCRIPTOR)
        field(CHANGESETTYPE_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INCLUDENESTEDSTACKS_DESCRIPTOR)
        field(NOTIFICATIONARNS_DESCRIPTOR)
        field(ONSTACKFAILURE_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(RESOURCESTOIMPORT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(ROLLBACKCONFIGURATION_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
        field(TEMPLATEURL_DESCRIPTOR)
        field(USEPREVIOUSTEMPLATE_DESCRIPTOR)
    }
    // apply runs every write in the struct scope opened by beginStruct. endStruct must close that
    // scope before toByteArray reads the output.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // listField writes the elements under the Capabilities key in iteration order. Each enum
        // element is written as its value string, so two capabilities give two string entries in
        // list order.
        input.capabilities?.let { it1 ->
            listField(CAPABILITIES_DESCRIPTOR) {
                for (item in it1) {
                    serializeString(item.value)
                }
            }
        }
        input.changeSetName?.let { field(CHANGESETNAME_DESCRIPTOR, it) }
        // Enums are written through their value property, the wire string, rather than through the
        // Kotlin constant.
        input.changeSetType?.let { field(CHANGESETTYPE_DESCRIPTOR, it.value) }
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.includeNestedStacks?.let { field(INCLUDENESTEDSTACKS_DESCRIPTOR, it) }
        // Notification ARNs are already plain strings and are written without conversion.
        input.notificationArNs?.let { it1 ->
            listField(NOTIFICATIONARNS_DESCRIPTOR) {
                for (item in it1) {
                    serializeString(item)
                }
            }
        }
        input.onStackFailure?.let { field(ONSTACKFAILURE_DESCRIPTOR, it.value) }
        // Each Parameter is wrapped with asSdkSerializable, so serializeParameterDocument writes
        // that element's own fields nested under its list entry.
        input.parameters?.let { it1 ->
            listField(PARAMETERS_DESCRIPTOR) {
                for (item in it1) {
                    serializeSdkSerializable(item.asSdkSerializable(::serializeParameterDocument))
                }
            }
        }
        input.resourceTypes?.let { it1 ->
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (item in it1) {
                    serializeString(item)
                }
            }
        }
        // This follows the same wrapping pattern as parameters, using the ResourceToImport
        // document serializer for each element.
        input.resourcesToImport?.let { it1 ->
            listField(RESOURCESTOIMPORT_DESCRIPTOR) {
                for (item in it1) {
                    serializeSdkSerializable(item.asSdkSerializable(::serializeResourceToImportDocument))
                }
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // A single nested structure takes a serializer function reference.
        // serializeRollbackConfigurationDocument writes its members beneath the
        // RollbackConfiguration key.
        input.rollbackConfiguration?.let { field(ROLLBACKCONFIGURATION_DESCRIPTOR, it, ::serializeRollbackConfigurationDocument) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        // Each Tag is serialized as a nested structure through serializeTagDocument.
        input.tags?.let { it1 ->
            listField(TAGS_DESCRIPTOR) {
                for (item in it1) {
                    serializeSdkSerializable(item.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // templateBody, templateUrl and usePreviousTemplate are each written whenever they are
        // set. This function does not choose between them or reject combinations.
        input.templateBody?.let { field(TEMPLATEBODY_DESCRIPTOR, it) }
        input.templateUrl?.let { field(TEMPLATEURL_DESCRIPTOR, it) }
        input.usePreviousTemplate?.let { field(USEPREVIOUSTEMPLATE_DESCRIPTOR, it) }
    }.endStruct()
    // This reads the serializer's accumulated output, which is complete only because endStruct has
    // already run.
    return serializer.toByteArray()
}
