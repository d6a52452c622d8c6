package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ResourceDefinition into the caller's serializer as a struct with LogicalResourceId, a
 * ResourceIdentifier map and ResourceType, in that order. Null fields are left out.
 */
internal fun serializeResourceDefinitionDocument(serializer: Serializer, input: ResourceDefinition) {
    val logicalResourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
    // ResourceIdentifier is declared as a Map kind, so it is written with mapField rather than
    // field.
    val resourceIdentifierDescriptor = SdkFieldDescriptor(SerialKind.Map, FormUrlSerialName("ResourceIdentifier"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceType"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResourceDefinition"))
        field(logicalResourceIdDescriptor)
        field(resourceIdentifierDescriptor)
        field(resourceTypeDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        input.logicalResourceId?.let { field(logicalResourceIdDescriptor, it) }
        // The map is entered only when non-null. An empty but non-null map still opens mapField,
        // and its entries follow the map's own iteration order.
        if (input.resourceIdentifier != null) {
            mapField(resourceIdentifierDescriptor) {
                input.resourceIdentifier.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.resourceType?.let { field(resourceTypeDescriptor, it) }
    }
}
