/*
 * Writes a TypeFilters value through the given Serializer as a form-URL struct named TypeFilters,
 * using Category, PublisherId and TypeNamePrefix as keys.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypeFiltersDocument(serializer: Serializer, input: TypeFilters) {
    // Category is the only Enum field. These descriptors and OBJ_DESCRIPTOR are rebuilt on every
    // call.
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Category"))
    val PUBLISHERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PublisherId"))
    val TYPENAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeNamePrefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TypeFilters"))
        field(CATEGORY_DESCRIPTOR)
        field(PUBLISHERID_DESCRIPTOR)
        field(TYPENAMEPREFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        with(input) {
            // Null properties are left out, so a TypeFilters with nothing set writes no fields.
            // Category is written as its value string.
            category?.let { field(CATEGORY_DESCRIPTOR, it.value) }
            publisherId?.let { field(PUBLISHERID_DESCRIPTOR, it) }
            typeNamePrefix?.let { field(TYPENAMEPREFIX_DESCRIPTOR, it) }
        }
    }
}
