/*
 * Builds the HTTP request for the RecordHandlerProgress operation. The serializer class sets a
 * POST to the root path and hands the input to the body function. That function writes each
 * non-null input property, plus the Action and Version literals, as form-url-encoded bytes. The
 * class then sets the Content-Type header only when the resulting body is not HttpBody.Empty, and
 * only if no earlier step already set one.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.RecordHandlerProgressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class RecordHandlerProgressOperationSerializer : HttpSerializer.NonStreaming<RecordHandlerProgressRequest> {
    /**
     * The execution context is passed unchanged to the body function; the request's whole payload
     * is the form-encoded body.
     */
    override fun serialize(context: ExecutionContext, input: RecordHandlerProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The URL path stays at the root for this operation; the action is named by the Action
            // literal written into the body, not by the URL.
            path.encoded = "/"
        }

        val serializedBody = serializeRecordHandlerProgressOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing leaves any Content-Type already present untouched, and no header is added at
        // all when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        
        return builder
    }
}

/**
 * Descriptors are rebuilt on every call. The QueryLiteral traits on the object descriptor carry
 * Action=RecordHandlerProgress and the protocol Version, which the form serializer writes
 * alongside the input fields.
 */
internal fun serializeRecordHandlerProgressOperationBody(context: ExecutionContext, input: RecordHandlerProgressRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val descriptor_BearerToken = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("BearerToken"))
    val descriptor_ClientRequestToken = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClientRequestToken"))
    // Enum-kind fields are written from the enum's value string (it.value below), not from the
    // Kotlin constant name.
    val descriptor_CurrentOperationStatus = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CurrentOperationStatus"))
    val descriptor_ErrorCode = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ErrorCode"))
    val descriptor_OperationStatus = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("OperationStatus"))
    val descriptor_ResourceModel = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceModel"))
    val descriptor_StatusMessage = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RecordHandlerProgressInput"))
        trait(QueryLiteral("Action", "RecordHandlerProgress"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(descriptor_BearerToken)
        field(descriptor_ClientRequestToken)
        field(descriptor_CurrentOperationStatus)
        field(descriptor_ErrorCode)
        field(descriptor_OperationStatus)
        field(descriptor_ResourceModel)
        field(descriptor_StatusMessage)
    }

    // Null properties are skipped entirely rather than sent as empty values. For example, with
    // only bearerToken and operationStatus set, the body carries the two literals plus BearerToken
    // and OperationStatus pairs, and nothing for the other five fields.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bearerToken?.let { field(descriptor_BearerToken, it) }
        input.clientRequestToken?.let { field(descriptor_ClientRequestToken, it) }
        input.currentOperationStatus?.let { field(descriptor_CurrentOperationStatus, it.value) }
        input.errorCode?.let { field(descriptor_ErrorCode, it.value) }
        input.operationStatus?.let { field(descriptor_OperationStatus, it.value) }
        input.resourceModel?.let { field(descriptor_ResourceModel, it) }
        input.statusMessage?.let { field(descriptor_StatusMessage, it) }
    }

    return serializer.toByteArray()
}
