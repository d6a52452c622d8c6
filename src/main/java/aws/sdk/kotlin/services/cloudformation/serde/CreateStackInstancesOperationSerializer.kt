/*
 * Builds the HTTP request for CreateStackInstances as a POST to the root path with a
 * form-urlencoded body. serialize sets the method and URL, then takes its body bytes from
 * serializeCreateStackInstancesOperationBody. That function describes each input field with a
 * descriptor and registers them on an object descriptor that also carries fixed Action and Version
 * pairs. It then writes each field that is set on the input. OperationId is the one exception: it
 * is always written, using a generated idempotency token when the caller gives none.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CreateStackInstancesRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

class CreateStackInstancesOperationSerializer : HttpSerializer.NonStreaming<CreateStackInstancesRequest> {

    override fun serialize(context: ExecutionContext, input: CreateStackInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateStackInstancesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeCreateStackInstancesOperationBody(context: ExecutionContext, input: CreateStackInstancesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are created on every call, and each serial name becomes the form key for its
    // field.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Accounts"))
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val DEPLOYMENTTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("DeploymentTargets"))
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OperationId"))
    val OPERATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("OperationPreferences"))
    val PARAMETEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ParameterOverrides"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Regions"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))
    // The QueryLiteral traits add fixed pairs to every request: Action=CreateStackInstances and
    // Version=2010-05-15.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateStackInstancesInput"))
        trait(QueryLiteral("Action", "CreateStackInstances"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(ACCOUNTS_DESCRIPTOR)
        field(CALLAS_DESCRIPTOR)
        field(DEPLOYMENTTARGETS_DESCRIPTOR)
        field(OPERATIONID_DESCRIPTOR)
        field(OPERATIONPREFERENCES_DESCRIPTOR)
        field(PARAMETEROVERRIDES_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null accounts list is left out of the body entirely, while a non-null list writes each
        // entry as a string.
        if (input.accounts != null) { listField(ACCOUNTS_DESCRIPTOR) { input.accounts.forEach { it1 -> serializeString(it1) } } }
        // The enum is written through its value string, not its Kotlin name.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        // Nested structures are delegated to their own document serializer functions.
        input.deploymentTargets?.let { field(DEPLOYMENTTARGETS_DESCRIPTOR, it, ::serializeDeploymentTargetsDocument) }
        // Without a caller-supplied operation id, a fresh idempotency token is sent
        input.operationId?.let { field(OPERATIONID_DESCRIPTOR, it) } ?: run { field(OPERATIONID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        input.operationPreferences?.let { field(OPERATIONPREFERENCES_DESCRIPTOR, it, ::serializeStackSetOperationPreferencesDocument) }
        // Each Parameter is wrapped with asSdkSerializable so that serializeParameterDocument can
        // write it as a list element.
        if (input.parameterOverrides != null) { listField(PARAMETEROVERRIDES_DESCRIPTOR) { input.parameterOverrides.forEach { it1 -> serializeSdkSerializable(it1.asSdkSerializable(::serializeParameterDocument)) } } }
        if (input.regions != null) { listField(REGIONS_DESCRIPTOR) { input.regions.forEach { it1 -> serializeString(it1) } } }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
