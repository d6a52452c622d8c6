/*
 * Builds the HTTP request for a DescribeChangeSetHooks call. The request is a POST to path "/"
 * with a form-URL-encoded body. serializeDescribeChangeSetHooksOperationBody describes the input
 * struct with an action name, a version literal and four string fields. It then writes only the
 * fields the input has set and returns the bytes, which the serializer wraps as the request body.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetHooksRequest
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

class DescribeChangeSetHooksOperationSerializer : HttpSerializer.NonStreaming<DescribeChangeSetHooksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeChangeSetHooksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path are fixed, so nothing in the input affects them; the operation is
        // named inside the body instead.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeChangeSetHooksOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-empty body, and setMissing leaves any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeChangeSetHooksOperationBody(context: ExecutionContext, input: DescribeChangeSetHooksRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are rebuilt on every call. Each FormUrlSerialName gives the key that its
    // field is written under.
    val CHANGESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ChangeSetName"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    // The struct-level traits name the input struct and declare the Action and Version key/value
    // pairs that belong to this operation.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeChangeSetHooksInput"))
        trait(QueryLiteral("Action", "DescribeChangeSetHooks"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CHANGESETNAME_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    // Each field is written only when non-null, so an unset field yields no key at all rather than
    // an empty value. For example, with changeSetName "cs1" and the rest null, ChangeSetName=cs1
    // is the only field key written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.changeSetName?.let { field(CHANGESETNAME_DESCRIPTOR, it) }
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
