/*
 * Writes a ResourceLocation as a form-url struct named ResourceLocation with StackName and
 * LogicalResourceId string fields. The descriptors are rebuilt on each call and registered on the
 * object descriptor before beginStruct.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

fun serializeResourceLocationDocument(serializer: Serializer, input: ResourceLocation) {
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogicalResourceId"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResourceLocation"))
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out entirely rather than written empty. StackName is written before
        // LogicalResourceId, which is the reverse of the order the descriptors were registered in.
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        input.logicalResourceId?.let { field(LOGICALRESOURCEID_DESCRIPTOR, it) }
        endStruct()
    }
}
