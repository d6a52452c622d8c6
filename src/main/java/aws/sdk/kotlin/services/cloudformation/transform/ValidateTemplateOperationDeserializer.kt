/*
 * Turns the HTTP response of a ValidateTemplate call either into a thrown CloudFormationException
 * or into values on a ValidateTemplateResponse builder. On the error path the body is read once
 * and parsed as an XML error, and the resulting exception carries metadata from a response copy
 * holding those buffered bytes. On the success path the reader first enters the
 * ValidateTemplateResponse element and requires a ValidateTemplateResult child. It then reads that
 * result's fields in any order, writing the known ones into the builder. List entries that are
 * null are dropped, and each template parameter is parsed by deserializeTemplateParameterDocument
 * on the same deserializer.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.Capability
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.TemplateParameter
import aws.sdk.kotlin.services.cloudformation.model.ValidateTemplateResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Never returns normally. The body is buffered up front so that the parser and the attached
 * metadata both see the same bytes.
 */
internal suspend fun throwValidateTemplateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes checkNotNull throw, and the catch below handles it. An empty body
        // and unparseable XML therefore both end as a CloudFormationException that keeps the
        // original failure as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed details exist at this point, so only the buffered response is attached.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // every error code maps to the generic service exception
    val exception = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    // The exception gets both the response and the parsed error details before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

/**
 * Fills the builder in place. A field missing from the XML leaves the builder's current value
 * untouched.
 */
internal fun deserializeValidateTemplateOperationBody(builder: ValidateTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ValidateTemplateResult"))
    val TOP_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ValidateTemplateResponse"))
        field(RESULT_DESCRIPTOR)
    }
    val wrapper = deserializer.deserializeStruct(TOP_OBJ_DESCRIPTOR)
    // If the first child of the wrapper is missing or is some other element, this throws instead
    // of reading the wrong element as the result.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) throw DeserializationException("failed to unwrap ValidateTemplate response")

    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Capabilities"))
    val CAPABILITIESREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CapabilitiesReason"))
    val DECLAREDTRANSFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DeclaredTransforms"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("ValidateTemplateResult"))
        field(CAPABILITIES_DESCRIPTOR)
        field(CAPABILITIESREASON_DESCRIPTOR)
        field(DECLAREDTRANSFORMS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    // This uses the same deserializer, which the unwrap above has already moved inside the result
    // element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the result element. Unknown elements fall to
            // skipValue, so extra fields in the response do not stop parsing.
            when (findNextFieldIndex()) {
                // Each assignment replaces the field. If the Capabilities element appears twice,
                // the second list wins rather than being appended.
                CAPABILITIES_DESCRIPTOR.index -> builder.capabilities =
                    deserializer.deserializeList(CAPABILITIES_DESCRIPTOR) {
                        val col0 = mutableListOf<Capability>()
                        while (hasNextElement()) {
                            // deserializeNull consumes a nil entry and continue skips the add. For
                            // example, entries [A, nil, B] produce a list of two capabilities.
                            val el0 = if (nextHasValue()) { deserializeString().let { Capability.fromValue(it) } } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                CAPABILITIESREASON_DESCRIPTOR.index -> builder.capabilitiesReason = deserializeString()
                DECLAREDTRANSFORMS_DESCRIPTOR.index -> builder.declaredTransforms =
                    deserializer.deserializeList(DECLAREDTRANSFORMS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters =
                    deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<TemplateParameter>()
                        while (hasNextElement()) {
                            // Each parameter is a nested structure. It is parsed by the shared
                            // deserializer, so reading resumes right after that element.
                            val el0 = if (nextHasValue()) { deserializeTemplateParameterDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
