package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeStackResourcesOperationBody(context: ExecutionContext, input: DescribeStackResourcesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // These serial names are the wire parameter names; changing one changes the request sent.
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PhysicalResourceId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeStackResourcesInput"))
        // Action and Version are written on every request, whatever the input holds; they tell the
        // service which operation and API version to run.
        trait(QueryLiteral("Action", "DescribeStackResources"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than sent empty; with all three null, only
        // Action and Version are sent.
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
        input.physicalResourceId?.let { field(PHYSICALRESOURCEID_DESCRIPTOR, it) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
