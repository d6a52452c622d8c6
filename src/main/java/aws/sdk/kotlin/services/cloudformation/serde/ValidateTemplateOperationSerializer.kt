/*
 * Builds the HTTP request for a ValidateTemplate call as a form-url-encoded POST to "/". serialize
 * sets the method and path, then uses serializeValidateTemplateOperationBody for the body. That
 * function describes ValidateTemplateInput with Action and Version literals and writes
 * TemplateBody and TemplateURL only when they are non-null.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ValidateTemplateRequest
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

public class ValidateTemplateOperationSerializer : HttpSerializer.NonStreaming<ValidateTemplateRequest> {
    public override fun serialize(context: ExecutionContext, input: ValidateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val content = serializeValidateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // The Content-Type header is set only for a non-Empty body, and setMissing leaves a value
        // already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

internal fun serializeValidateTemplateOperationBody(context: ExecutionContext, input: ValidateTemplateRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ValidateTemplateInput"))
        trait(QueryLiteral("Action", "ValidateTemplate"))
        trait(QueryLiteral("Version", "2010-05-15"))
        // Field order matters: fields[0] and fields[1] below refer to TemplateBody and TemplateURL
        // by their position here.
        field(SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateBody")))
        field(SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateURL")))
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If both inputs are null, neither key is written and only the literal Action and Version
        // pairs remain.
        input.templateBody?.let { field(OBJ_DESCRIPTOR.fields[0], it) }
        input.templateUrl?.let { field(OBJ_DESCRIPTOR.fields[1], it) }
    }
    return serializer.toByteArray()
}
