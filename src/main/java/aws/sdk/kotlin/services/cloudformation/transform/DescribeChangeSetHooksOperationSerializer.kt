/*
 * Encodes a DescribeChangeSetHooks request as a form-url body. Field descriptors map each request
 * property to its parameter name. The object descriptor adds the constant Action and Version
 * pairs. Only non-null properties are written, and the result is returned as raw bytes for the
 * caller to place in an HTTP request.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetHooksRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Nothing here touches an HTTP request, so the method, path and Content-Type are set wherever
 * these bytes are used.
 */
internal fun serializeDescribeChangeSetHooksOperationBody(context: ExecutionContext, input: DescribeChangeSetHooksRequest): kotlin.ByteArray {
        val serializer = aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer()
        val CHANGESETNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("ChangeSetName"))
        val LOGICALRESOURCEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("LogicalResourceId"))
        val NEXTTOKEN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("NextToken"))
        val STACKNAME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("StackName"))
        // The QueryLiteral traits are written on every call, so even a request with every property
        // null still yields the Action and Version pairs.
        val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("DescribeChangeSetHooksInput"))
            trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Action", "DescribeChangeSetHooks"))
            trait(aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral("Version", "2010-05-15"))
            field(CHANGESETNAME_DESCRIPTOR)
            field(LOGICALRESOURCEID_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(STACKNAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.changeSetName?.let { field(CHANGESETNAME_DESCRIPTOR, it) }
            // LogicalResourceId is optional like the others and is omitted when null; for example,
            // logicalResourceId "Bucket" adds LogicalResourceId=Bucket.
            input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        }
        // The serializer's buffer is read only after serializeStruct has finished writing every
        // field.
        return serializer.toByteArray()
    }
