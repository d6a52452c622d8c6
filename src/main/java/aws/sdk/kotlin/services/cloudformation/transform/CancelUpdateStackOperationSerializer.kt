/*
 * Builds the HTTP request for CancelUpdateStack. The serializer class sets a POST to the root path
 * and fills the body from serializeCancelUpdateStackOperationBody. That function writes the
 * optional ClientRequestToken and StackName strings as form-url fields, next to the Action and
 * Version literals declared on the object descriptor.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CancelUpdateStackOperationSerializer : HttpSerialize<CancelUpdateStackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelUpdateStackRequest): HttpRequestBuilder {

        return HttpRequestBuilder().apply {
                    method = HttpMethod.POST
                    url {
                        path = "/"
                    }
                    val payload = serializeCancelUpdateStackOperationBody(context, input)
                    body = ByteArrayContent(payload)
                    // setMissing adds the form-url Content-Type only when no Content-Type header
                    // is already present, so a header set earlier is kept.
                    if (body !is HttpBody.Empty) {
                        headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
                    }
        }
    }
}

/**
 * Returns the encoded bytes of the request body, using a fresh serializer on each call.
 */
internal fun serializeCancelUpdateStackOperationBody(context: ExecutionContext, input: CancelUpdateStackRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val CANCELUPDATESTACKINPUT_CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClientRequestToken"))

    val CANCELUPDATESTACKINPUT_STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))

    // The traits name the struct and attach the Action and Version pairs that go into the body
    // along with the fields. The two field descriptors must be listed here to be recognised when
    // serializeStruct writes them.
    val CANCELUPDATESTACKINPUT_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("CancelUpdateStackInput"))
            trait(QueryLiteral("Action", "CancelUpdateStack"))
            trait(QueryLiteral("Version", "2010-05-15"))
            field(CANCELUPDATESTACKINPUT_CLIENTREQUESTTOKEN_DESCRIPTOR)
            field(CANCELUPDATESTACKINPUT_STACKNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(CANCELUPDATESTACKINPUT_OBJ_DESCRIPTOR) {
        // Null inputs are left out. For example, with only stackName set to "s", the body holds
        // Action, Version and StackName=s but no ClientRequestToken.
        input.clientRequestToken?.let { field(CANCELUPDATESTACKINPUT_CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.stackName?.let { field(CANCELUPDATESTACKINPUT_STACKNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
