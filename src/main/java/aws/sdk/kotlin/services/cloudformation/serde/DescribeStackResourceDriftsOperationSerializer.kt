/*
 * Builds the DescribeStackResourceDrifts request as a form-url-encoded POST to the root path.
 * serialize sets the method and path, takes the bytes from
 * serializeDescribeStackResourceDriftsOperationBody, and adds a Content-Type only if the body is
 * not empty and none is set yet. The body function walks OBJ_DESCRIPTOR: the Action and Version
 * literals always go in, and each of the four input fields is written only when it is non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceDriftsRequest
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

class DescribeStackResourceDriftsOperationSerializer : HttpSerializer.NonStreaming<DescribeStackResourceDriftsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStackResourceDriftsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStackResourceDriftsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Declared as an Integer, so MaxResults is written as a number, for example MaxResults=50.
 */
private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults")) 

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken")) 

private val STACKNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName")) 

/**
 * Declared as a List, so its items are numbered under the field name rather than joined into one
 * value.
 */
private val STACKRESOURCEDRIFTSTATUSFILTERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("StackResourceDriftStatusFilters")) 

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("DescribeStackResourceDriftsInput"))
    trait(QueryLiteral("Action", "DescribeStackResourceDrifts"))
    trait(QueryLiteral("Version", "2010-05-15"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STACKNAME_DESCRIPTOR)
    field(STACKRESOURCEDRIFTSTATUSFILTERS_DESCRIPTOR)
}

internal fun serializeDescribeStackResourceDriftsOperationBody(context: ExecutionContext, input: DescribeStackResourceDriftsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Nulls are skipped, so a request with only StackName set sends just Action, Version
            // and StackName.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
            // Only a null list is left out; a non-null list, even an empty one, still opens
            // listField.
            if(input.stackResourceDriftStatusFilters != null) {
                listField(STACKRESOURCEDRIFTSTATUSFILTERS_DESCRIPTOR) {
                    for(item0 in input.stackResourceDriftStatusFilters) {
                        // Each filter is written as its value string, not its Kotlin name; with
                        // two filters the body gets StackResourceDriftStatusFilters.member.1 and
                        // StackResourceDriftStatusFilters.member.2, numbered from one in list
                        // order.
                        serializeString(item0.value)
                    }
                }
            }
        }
        .endStruct()

    return serializer.toByteArray()
}
