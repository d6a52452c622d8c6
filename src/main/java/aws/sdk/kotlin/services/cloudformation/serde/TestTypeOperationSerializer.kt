/*
 * Builds the HTTP request for the TestType call as a POST to path "/" with a form-url-encoded
 * body. serialize creates the request builder and hands body encoding to
 * serializeTestTypeOperationBody. It then sets the form content type on the resulting bytes. The
 * body function declares a field descriptor for each request property and writes only the
 * properties that are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TestTypeRequest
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

class TestTypeOperationSerializer : HttpSerializer.NonStreaming<TestTypeRequest> {
    override fun serialize(context: ExecutionContext, input: TestTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeTestTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when the body is not Empty, and setMissing leaves any
        // Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

internal fun serializeTestTypeOperationBody(context: ExecutionContext, input: TestTypeRequest): ByteArray {
    val serializer = FormUrlSerializer()
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))
        val LOGDELIVERYBUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogDeliveryBucket"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
        val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))
        val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("VersionId"))
        // QueryLiteral traits add fixed Action and Version pairs to the body, so these appear even
        // when no request property is set.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("TestTypeInput"))
            trait(QueryLiteral("Action", "TestType"))
            trait(QueryLiteral("Version", "2010-05-15"))
            field(ARN_DESCRIPTOR)
            field(LOGDELIVERYBUCKET_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
            field(TYPENAME_DESCRIPTOR)
            field(VERSIONID_DESCRIPTOR)
        }
        // Null properties are skipped entirely rather than written as empty values; for example, a
        // request with only typeName set yields Action, Version and TypeName and nothing else.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.arn?.let { field(ARN_DESCRIPTOR, it) }
            input.logDeliveryBucket?.let { field(LOGDELIVERYBUCKET_DESCRIPTOR, it) }
            input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
            input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
            input.versionId?.let { field(VERSIONID_DESCRIPTOR, it) }
        }

    return serializer.toByteArray()
}
