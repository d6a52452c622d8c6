/*
 * Encodes a ScannedResourceIdentifier as a form-url struct named ScannedResourceIdentifier. The
 * struct holds a ResourceType string and a ResourceIdentifier map, and the descriptors declared
 * here name each field for the serializer.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScannedResourceIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScannedResourceIdentifierDocument(serializer: Serializer, input: ScannedResourceIdentifier) {
    val resourceIdentifierDescriptor = SdkFieldDescriptor(SerialKind.Map, FormUrlSerialName("ResourceIdentifier"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceType"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ScannedResourceIdentifier"))
        field(resourceIdentifierDescriptor)
        field(resourceTypeDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // ResourceType is written before ResourceIdentifier, even though it is registered second
        // in the descriptor. A null resourceType is omitted rather than written empty.
        input.resourceType?.let { field(resourceTypeDescriptor, it) }
        if (input.resourceIdentifier != null) {
            mapField(resourceIdentifierDescriptor) {
                // Each key/value pair becomes one map entry, in the map's own iteration order; a
                // null map omits the field entirely.
                input.resourceIdentifier.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
