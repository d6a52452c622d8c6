/*
 * Builds the HTTP request for the DescribeAccountLimits call as a form-URL-encoded POST to the
 * root path. The serializer class sets the method and path and hands body encoding to
 * serializeDescribeAccountLimitsOperationBody, which writes the fixed Action and Version pairs and
 * adds NextToken only when the caller supplies one.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeAccountLimitsRequest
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

class DescribeAccountLimitsOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountLimitsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAccountLimitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The operation is selected by the Action pair in the body, so the path is fixed.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDescribeAccountLimitsOperationBody(context, input))
        // The header is set only for a non-empty body and never overrides a value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeAccountLimitsOperationBody(context: ExecutionContext, input: DescribeAccountLimitsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeAccountLimitsInput"))
        // Literal traits are written on every call, independent of the input fields.
        trait(QueryLiteral("Action", "DescribeAccountLimits"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // On a first request nextToken is null, so the body carries only Action and Version;
        // supplying the nextToken from an earlier response adds a NextToken pair to ask for the
        // following page.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
