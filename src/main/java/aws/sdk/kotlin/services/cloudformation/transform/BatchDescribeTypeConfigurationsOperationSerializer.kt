/*
 * Builds the form-url-encoded body for a BatchDescribeTypeConfigurations request. One function
 * declares a list field descriptor and an object descriptor that carries the Action and Version
 * query literals. It then writes each type configuration identifier through
 * serializeTypeConfigurationIdentifierDocument and returns the bytes.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.BatchDescribeTypeConfigurationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDescribeTypeConfigurationsOperationBody(context: ExecutionContext, input: BatchDescribeTypeConfigurationsRequest): ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer()
    val TYPECONFIGURATIONIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("TypeConfigurationIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        trait(aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName("BatchDescribeTypeConfigurationsInput"))
        trait(QueryLiteral("Action", "BatchDescribeTypeConfigurations"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(TYPECONFIGURATIONIDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null typeConfigurationIdentifiers skips the list field, so the body holds only the
        // literals. An empty list still enters listField, but the loop adds no elements.
        input.typeConfigurationIdentifiers?.let {listIt -> 
 listField(TYPECONFIGURATIONIDENTIFIERS_DESCRIPTOR) {
                for (el0 in listIt) {
                    // Each element is wrapped so that the serializer calls back into
                    // serializeTypeConfigurationIdentifierDocument; that function decides the
                    // element's own layout.
                    serializeSdkSerializable(el0.asSdkSerializable { it1, it2 -> 
 serializeTypeConfigurationIdentifierDocument(it1, it2)
 })
                }
            }
         }
    }
    return serializer.toByteArray()
}
