package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListResourceScansRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListResourceScansOperationBody(context: ExecutionContext, input: ListResourceScansRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    val scanTypeFilterDescriptor = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ScanTypeFilter"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListResourceScansInput"))
        trait(QueryLiteral("Action", "ListResourceScans"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        field(scanTypeFilterDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        input.scanTypeFilter?.let { field(scanTypeFilterDescriptor, it.value) }
    }

    return serializer.toByteArray()
}
