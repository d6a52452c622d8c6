/*
 * Builds the HTTP request for CancelUpdateStack as a POST to path "/" with a form-url-encoded
 * body. serialize creates the request and takes its body bytes from
 * serializeCancelUpdateStackOperationBody. That function declares a descriptor for each field,
 * builds the object descriptor with the Action and Version literals, and writes only the input
 * fields that are set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CancelUpdateStackOperationSerializer : HttpSerializer.NonStreaming<CancelUpdateStackRequest> {
    override fun serialize(context: ExecutionContext, input: CancelUpdateStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeCancelUpdateStackOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

internal fun serializeCancelUpdateStackOperationBody(context: ExecutionContext, input: CancelUpdateStackRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The names given here become the form keys, so changing them changes what the service
    // receives.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClientRequestToken"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CancelUpdateStackInput"))
        // These QueryLiteral traits carry the fixed pairs Action=CancelUpdateStack and
        // Version=2010-05-15, which do not depend on the input.
        trait(QueryLiteral("Action", "CancelUpdateStack"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped. For example, a request with only stackName "s" writes
        // StackName=s besides the literals and no ClientRequestToken key.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
