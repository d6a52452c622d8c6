/*
 * Turns the HTTP result of a ValidateTemplate call into a ValidateTemplateResponse, or throws a
 * CloudFormationException. deserialize checks the status first and sends failures to
 * throwValidateTemplateError. That function parses the XML error body and attaches error metadata
 * before throwing. A successful payload goes to deserializeValidateTemplateOperationBody. It fills
 * scalar fields directly from tag text and hands list-shaped elements to their shape
 * deserializers. The builder is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ValidateTemplateResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

private fun throwValidateTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The IllegalStateException from a null payload is caught below like any parse failure, so
        // it is reported as a CloudFormationException that wraps it.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Every error code, recognised or not, maps to the same generic exception type.
    val ex: CloudFormationException = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

public class ValidateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<ValidateTemplateResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateTemplateResponse {
        val response = call.response
        // Any non-success status ends here with a throw, because throwValidateTemplateError
        // returns Nothing.
        if (!response.status.isSuccess()) {
            throwValidateTemplateError(context, call, payload)
        }

        val builder = ValidateTemplateResponse.Builder()
        // With no payload, every response field stays unset, and correctErrors and build still
        // run.
        if (payload != null) {
            deserializeValidateTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun deserializeValidateTemplateOperationBody(builder: ValidateTemplateResponse.Builder, payload: ByteArray) {
    val rootTag = xmlTagReader(payload)
    // Parsing starts from the element that unwrapAwsQueryResponse returns for "ValidateTemplate",
    // so the loop sees only that element's children.
    val tag = rootTag.unwrapAwsQueryResponse("ValidateTemplate")
    tagLoop@ while (true) {
        val tag0 = tag.nextTag() ?: break@tagLoop
        // Parameters, Capabilities and DeclaredTransforms delegate to shape deserializers that
        // read the nested tag. Description and CapabilitiesReason take the tag text, and
        // unreadable text becomes a DeserializationException. Other tag names are ignored.
        when (tag0.tagName) {
            "Parameters" -> builder.parameters = deserializeTemplateParametersShape(tag0)
            "Capabilities" -> builder.capabilities = deserializeCapabilitiesShape(tag0)
            "Description" -> builder.description = tag0.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#Description`)", it) }
            "CapabilitiesReason" -> builder.capabilitiesReason = tag0.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#CapabilitiesReason`)", it) }
            "DeclaredTransforms" -> builder.declaredTransforms = deserializeTransformsListShape(tag0)
        }
        // Each child is dropped after handling, including ones the when did not match, before the
        // next sibling is read.
        tag0.drop()
    }
}
