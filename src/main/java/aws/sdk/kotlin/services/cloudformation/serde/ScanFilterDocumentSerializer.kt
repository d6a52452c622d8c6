/*
 * Encodes a ScanFilter as a form-url struct named ScanFilter that has a single Types list field,
 * writing each list element as a plain string in list order.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScanFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScanFilterDocument(serializer: Serializer, input: ScanFilter) {
    val typesDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Types"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ScanFilter"))
        field(typesDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // When types is null, the Types field is left out entirely rather than written as an empty
        // list.
        if (input.types != null) {
            listField(typesDescriptor) {
                for (el0 in input.types) {
                    serializeString(el0)
                }
            }
        }
    }
}
