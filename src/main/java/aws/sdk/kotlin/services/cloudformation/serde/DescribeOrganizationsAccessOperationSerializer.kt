/*
 * Builds the HTTP request for the DescribeOrganizationsAccess operation as a POST to the root path
 * with a form-URL-encoded body. The serializer class sets the method and URL, then hands body
 * encoding to serializeDescribeOrganizationsAccessOperationBody. That function always writes the
 * Action and Version literals and adds CallAs only when the request has one.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeOrganizationsAccessRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DescribeOrganizationsAccessOperationSerializer : HttpSerializer.NonStreaming<DescribeOrganizationsAccessRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationsAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDescribeOrganizationsAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already on the builder untouched, so only an
        // unset header gets the form-URL value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

internal fun serializeDescribeOrganizationsAccessOperationBody(context: ExecutionContext, input: DescribeOrganizationsAccessRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The field and object descriptors are built again on every call. CALLAS_DESCRIPTOR must be
    // the same instance that is registered on the object and later passed to field().
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeOrganizationsAccessInput"))
        // The QueryLiteral traits write the Action and Version pairs into the body on their own,
        // whatever fields the input carries.
        trait(QueryLiteral("Action", "DescribeOrganizationsAccess"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null callAs writes no CallAs pair, so the body then holds only the literals. it.value
        // is the enum's wire string.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
