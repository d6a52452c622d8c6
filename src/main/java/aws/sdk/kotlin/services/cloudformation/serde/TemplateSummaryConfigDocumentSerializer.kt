/*
 * Writes a TemplateSummaryConfig as a form-URL-encoded structure holding one optional boolean
 * field, TreatUnrecognizedResourceTypesAsWarnings. The field descriptor is registered on the
 * object descriptor, and serializeStruct then writes the field only when it is set.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateSummaryConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTemplateSummaryConfigDocument(serializer: Serializer, input: TemplateSummaryConfig) {
    val TREATUNRECOGNIZEDRESOURCETYPESASWARNINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("TreatUnrecognizedResourceTypesAsWarnings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("TemplateSummaryConfig"))
        field(TREATUNRECOGNIZEDRESOURCETYPESASWARNINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value writes nothing, so an explicit false and an unset value stay distinct in
        // the request.
        input.treatUnrecognizedResourceTypesAsWarnings?.let { field(TREATUNRECOGNIZEDRESOURCETYPESASWARNINGS_DESCRIPTOR, it) }
    }
}
