/*
 * Turns a ListStackSetAutoDeploymentTargetsRequest into a POST to the root path with a form-URL
 * encoded body. serialize builds the request. The body function maps the four optional input
 * members onto named form fields alongside the fixed Action and Version literals. The Content-Type
 * header is added only for a non-empty body, and only when none is already present.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetAutoDeploymentTargetsRequest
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

class ListStackSetAutoDeploymentTargetsOperationSerializer : HttpSerializer.NonStreaming<ListStackSetAutoDeploymentTargetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStackSetAutoDeploymentTargetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeListStackSetAutoDeploymentTargetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

internal fun serializeListStackSetAutoDeploymentTargetsOperationBody(context: ExecutionContext, input: ListStackSetAutoDeploymentTargetsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // CallAs is declared with the enum kind, but the value written below is the enum's raw string.
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))
    // The QueryLiteral traits of the object descriptor supply the Action and Version pairs, so
    // these appear in the body even when every member is null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListStackSetAutoDeploymentTargetsInput"))
        trait(QueryLiteral("Action", "ListStackSetAutoDeploymentTargets"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        // Each member is written only when it is non-null. For example, with maxResults 10,
        // stackSetName "s" and the rest null, the body holds MaxResults=10 and StackSetName=s
        // besides Action and Version, and has no CallAs or NextToken.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }
    // serialize wraps these bytes as the request body.
    return serializer.toByteArray()
}
