/*
 * Builds the HTTP request for the CloudFormation DescribeChangeSet call. The serializer sets a
 * POST to the root path and takes its body from serializeDescribeChangeSetOperationBody. That
 * function encodes the request's fields as a form-url body, together with the fixed Action and
 * Version pairs.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Stateless, so one instance can serialize any number of requests.
 */
public class DescribeChangeSetOperationSerializer : HttpSerializer.NonStreaming<DescribeChangeSetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeChangeSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path stays fixed at the root because every parameter, the operation name
            // included, travels in the form body.
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeChangeSetOperationBody(context, input))
        // setMissing leaves any Content-Type that is already on the builder as it is, and no
        // header is added when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

/**
 * Builds the descriptors again on each call, then writes the present fields through a
 * FormUrlSerializer and returns the encoded bytes.
 */
internal fun serializeDescribeChangeSetOperationBody(context: ExecutionContext, input: DescribeChangeSetRequest): kotlin.ByteArray {
        val serializer = aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer()
        val CHANGESETNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("ChangeSetName"))
        val NEXTTOKEN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("NextToken"))
        val STACKNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("StackName"))
        // The QueryLiteral traits add constant Action and Version pairs to every body, whatever
        // the input holds.
        val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("DescribeChangeSetInput"))
            trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Action", "DescribeChangeSet"))
            trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Version", "2010-05-15"))
            field(CHANGESETNAME_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(STACKNAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out entirely, so a request with only changeSetName "cs" and
            // stackName "s" gives ChangeSetName=cs and StackName=s besides the literals, with no
            // NextToken pair.
            input.changeSetName?.let { field(CHANGESETNAME_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
    }
