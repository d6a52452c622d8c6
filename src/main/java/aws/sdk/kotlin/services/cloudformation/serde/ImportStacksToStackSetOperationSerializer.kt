/*
 * Turns an ImportStacksToStackSetRequest into a form-url encoded POST to "/". serialize builds the
 * request shell and takes the body from serializeImportStacksToStackSetOperationBody. That
 * function builds the descriptors on each call, registers them on objDescriptor and writes the
 * members inside serializeStruct. The execution context supplies the idempotency token provider
 * used when no OperationId is given. Nested operation preferences go to their own document
 * serializer, and the two id lists are written as string lists.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ImportStacksToStackSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.client.getIdempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

class ImportStacksToStackSetOperationSerializer : HttpSerializer.NonStreaming<ImportStacksToStackSetRequest> {
    override fun serialize(context: ExecutionContext, input: ImportStacksToStackSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeImportStacksToStackSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form content type is added only for a non-empty body and never overrides a
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Builds the form-url-encoded body for ImportStacksToStackSet. The Action and Version query
 * literals come from the object descriptor traits, not from input.
 */
internal fun serializeImportStacksToStackSetOperationBody(context: ExecutionContext, input: ImportStacksToStackSetRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are declared in one order but registered on objDescriptor in the order of
    // the field calls below, and the writes in serializeStruct follow that same order.
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OperationId"))
    val STACKSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackSetName"))
    val CALLAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("CallAs"))
    val STACKIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("StackIds"))
    val STACKIDSURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("StackIdsUrl"))
    val ORGANIZATIONALUNITIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OrganizationalUnitIds"))
    val OPERATIONPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("OperationPreferences"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ImportStacksToStackSetInput"))
        trait(QueryLiteral("Action", "ImportStacksToStackSet"))
        trait(QueryLiteral("Version", "2010-05-15"))
        field(CALLAS_DESCRIPTOR)
        field(OPERATIONID_DESCRIPTOR)
        field(OPERATIONPREFERENCES_DESCRIPTOR)
        field(ORGANIZATIONALUNITIDS_DESCRIPTOR)
        field(STACKIDS_DESCRIPTOR)
        field(STACKIDSURL_DESCRIPTOR)
        field(STACKSETNAME_DESCRIPTOR)
    }

    // For example, a request with only stackSetName set produces Action, Version, a generated
    // OperationId and StackSetName. CallAs, OperationPreferences, both lists and StackIdsUrl are
    // absent.
    serializer.serializeStruct(objDescriptor) {
        // Optional members that are null are left out of the body rather than sent as empty
        // values.
        input.callAs?.let { field(CALLAS_DESCRIPTOR, it.value) }
        // OperationId is always written. A caller-supplied value wins; otherwise the context's
        // idempotency token provider generates one.
        if (input.operationId != null) {
            field(OPERATIONID_DESCRIPTOR, input.operationId)
        } else {
            // generateToken runs each time this function sees a null operationId, and the token is
            // not stored back into the input.
            field(OPERATIONID_DESCRIPTOR, context.getIdempotencyTokenProvider().generateToken())
        }
        // OperationPreferences is written as a nested struct by its own document serializer, and
        // only when it is set.
        input.operationPreferences?.let { field(OPERATIONPREFERENCES_DESCRIPTOR, it, ::serializeStackSetOperationPreferencesDocument) }
        // A null list is omitted entirely. A non-null empty list still goes through listField, and
        // elements keep their input order.
        run {
            // Copying the list into a local gives a stable value to test for null and then
            // iterate, so the list that is read is the same one that was checked.
            val list1 = input.organizationalUnitIds
            if (list1 != null) {
                listField(ORGANIZATIONALUNITIDS_DESCRIPTOR) {
                    for (el0 in list1) {
                        serializeString(el0)
                    }
                }
            }
        }
        run {
            val list2 = input.stackIds
            if (list2 != null) {
                listField(STACKIDS_DESCRIPTOR) {
                    for (el0 in list2) {
                        serializeString(el0)
                    }
                }
            }
        }
        // StackIdsUrl and StackIds are each written whenever set; nothing here makes them
        // exclusive.
        input.stackIdsUrl?.let { field(STACKIDSURL_DESCRIPTOR, it) }
        input.stackSetName?.let { field(STACKSETNAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the struct.
    return serializer.toByteArray()
}
