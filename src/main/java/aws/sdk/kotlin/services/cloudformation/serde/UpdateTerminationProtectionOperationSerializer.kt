/*
 * Builds the HTTP request for an UpdateTerminationProtection call as a form-url-encoded POST to
 * the root path. serialize sets the method and path, then takes the body bytes from
 * serializeUpdateTerminationProtectionOperationBody. That function describes the input struct with
 * Action and Version query literals and writes only the request fields that are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.UpdateTerminationProtectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

public class UpdateTerminationProtectionOperationSerializer : HttpSerializer.NonStreaming<UpdateTerminationProtectionRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateTerminationProtectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The body carries the whole operation, including which action is called, because the path
        // is always "/".
        val content = serializeUpdateTerminationProtectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // setMissing keeps any Content-Type already on the builder, and the header is skipped when
        // the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

private fun serializeUpdateTerminationProtectionOperationBody(context: ExecutionContext, input: UpdateTerminationProtectionRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are rebuilt on every call and are local to this function, so the same
    // instances are passed to field below.
    val ENABLETERMINATIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("EnableTerminationProtection"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UpdateTerminationProtectionInput"))
        trait(QueryLiteral("Action", "UpdateTerminationProtection"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(ENABLETERMINATIONPROTECTION_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null value writes no key at all. For example, enableTerminationProtection = true
            // with stackName = null yields only the EnableTerminationProtection pair beside the
            // literal Action and Version pairs.
            input.enableTerminationProtection?.let { field(ENABLETERMINATIONPROTECTION_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        }
        .endStruct()

    return serializer.toByteArray()
}
