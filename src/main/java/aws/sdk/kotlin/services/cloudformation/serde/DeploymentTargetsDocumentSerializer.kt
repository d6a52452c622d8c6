/*
 * Writes DeploymentTargets as a nested struct into a serializer supplied by the caller. The four
 * descriptors are rebuilt on each call, and serializeStruct opens the struct, runs the block and
 * closes it. Null members are omitted. The enum is written as its value string, and both string
 * lists are written element by element in their given order.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DeploymentTargets
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeploymentTargetsDocument(serializer: Serializer, input: DeploymentTargets) {
    val ACCOUNTFILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AccountFilterType"))
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Accounts"))
    val ACCOUNTSURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccountsUrl"))
    val ORGANIZATIONALUNITIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OrganizationalUnitIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeploymentTargets"))
        field(ACCOUNTFILTERTYPE_DESCRIPTOR)
        field(ACCOUNTS_DESCRIPTOR)
        field(ACCOUNTSURL_DESCRIPTOR)
        field(ORGANIZATIONALUNITIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountFilterType?.let { field(ACCOUNTFILTERTYPE_DESCRIPTOR, it.value) }
        // A non-null empty list still opens listField, whereas a null list is skipped entirely.
        input.accounts?.let { listField(ACCOUNTS_DESCRIPTOR) { it.forEach { el -> serializeString(el) } } }
        input.accountsUrl?.let { field(ACCOUNTSURL_DESCRIPTOR, it) }
        input.organizationalUnitIds?.let { listField(ORGANIZATIONALUNITIDS_DESCRIPTOR) { it.forEach { el -> serializeString(el) } } }
    }
}
