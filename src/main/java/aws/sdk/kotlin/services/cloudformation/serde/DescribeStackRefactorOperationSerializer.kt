/*
 * Builds the HTTP request for DescribeStackRefactor as a form-url-encoded POST. serialize fixes
 * the method and path, then takes its body bytes from serializeDescribeStackRefactorOperationBody,
 * which walks OBJ_DESCRIPTOR and writes the request's one optional field. The descriptors are
 * file-private values shared by every call, so the serializer keeps no state of its own.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackRefactorRequest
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

class DescribeStackRefactorOperationSerializer : HttpSerializer.NonStreaming<DescribeStackRefactorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackRefactorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every call goes to the root path, so the operation is picked by the Action literal in
        // the body, not by the URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStackRefactorOperationBody(context, input))
        // The header is added only when the body is non-empty, and setMissing leaves any
        // Content-Type already on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private val STACKREFACTORID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackRefactorId")) 

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DescribeStackRefactorInput"))
    // Action and Version are QueryLiteral traits, so they go into every body whatever the input
    // holds; with StackRefactorId set to abc the body reads
    // Action=DescribeStackRefactor&Version=2010-05-15&StackRefactorId=abc.
    trait(QueryLiteral("Action", "DescribeStackRefactor"))
    trait(QueryLiteral("Version", "2010-05-15"))
    field(STACKREFACTORID_DESCRIPTOR)
}

internal fun serializeDescribeStackRefactorOperationBody(context: ExecutionContext, input: DescribeStackRefactorRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null id writes nothing, so the key is left out rather than sent empty.
            input.stackRefactorId?.let { field(STACKREFACTORID_DESCRIPTOR, it) }
        }
        .endStruct()

    return serializer.toByteArray()
}
