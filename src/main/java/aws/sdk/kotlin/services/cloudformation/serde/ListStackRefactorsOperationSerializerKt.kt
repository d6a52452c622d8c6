package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListStackRefactorsOperationBody(context: ExecutionContext, input: ListStackRefactorsRequest): ByteArray {
        val serializer = FormUrlSerializer()
        val executionStatusFilterDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ExecutionStatusFilter"))
        val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
        val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
        val objectDescriptor = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("ListStackRefactorsInput"))
            // Action and Version are fixed literals written into every body, even when all request
            // fields are null.
            trait(QueryLiteral("Action", "ListStackRefactors"))
            trait(QueryLiteral("Version", "2010-05-15"))
            field(executionStatusFilterDescriptor)
            field(maxResultsDescriptor)
            field(nextTokenDescriptor)
        }

        serializer.serializeStruct(objectDescriptor) {
            // A null filter leaves the ExecutionStatusFilter parameter out; otherwise each entry
            // is written in list order.
            input.executionStatusFilter?.let { listField(executionStatusFilterDescriptor) { for (el0 in it) {
            
            // Each entry is sent as its value string.
            serializeString(el0.value)
        } } }
            input.maxResults?.let { field(maxResultsDescriptor, it) }
            input.nextToken?.let { field(nextTokenDescriptor, it) }
        }

        return serializer.toByteArray()
    }
