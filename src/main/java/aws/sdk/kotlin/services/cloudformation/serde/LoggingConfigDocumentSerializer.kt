package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.LoggingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a LoggingConfig into the caller's serializer as a struct with up to two string fields,
 * LogGroupName then LogRoleArn, in that order.
 */
internal fun serializeLoggingConfigDocument(serializer: Serializer, input: LoggingConfig) {
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogGroupName"))
    val LOGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LogRoleArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("LoggingConfig"))
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped rather than written empty, so a config with both fields null
        // writes a struct with no fields.
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logRoleArn?.let { field(LOGROLEARN_DESCRIPTOR, it) }
    }
}
