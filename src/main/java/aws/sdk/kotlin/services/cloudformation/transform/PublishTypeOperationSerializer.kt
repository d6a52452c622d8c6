/*
 * Encodes a PublishType request as a form-url-encoded body. It declares descriptors for the Arn,
 * PublicVersionNumber, Type and TypeName fields and attaches the Action and Version literals to
 * the object descriptor. It then writes only the input properties that are non-null, returning the
 * bytes for a caller to place into an HTTP request.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.PublishTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePublishTypeOperationBody(context: ExecutionContext, input: PublishTypeRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Arn"))
    val PUBLICVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PublicVersionNumber"))
    // Type is an enum-kind field, so it is serialized from the enum's value string rather than its
    // Kotlin name.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Type"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PublishTypeInput"))
        trait(QueryLiteral("Action", "PublishType"))
        trait(QueryLiteral("Version", "2010-05-15"))

        field(ARN_DESCRIPTOR)
        field(PUBLICVERSIONNUMBER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
}
    // A property left null produces no key in the output. If only typeName is set, the body holds
    // the Action and Version literals plus a single TypeName pair.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.arn?.let { field(ARN_DESCRIPTOR, it) }
            input.publicVersionNumber?.let { field(PUBLICVERSIONNUMBER_DESCRIPTOR, it) }
            input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
            input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
