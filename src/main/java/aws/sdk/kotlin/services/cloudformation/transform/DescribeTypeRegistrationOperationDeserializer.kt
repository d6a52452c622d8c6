/*
 * Turns the HTTP response of the CloudFormation DescribeTypeRegistration call into a response
 * object or a thrown exception. deserialize checks the status first. Failures go to
 * throwDescribeTypeRegistrationError, which parses an XML error body and picks an exception by
 * error code. On success the whole body is read and passed to
 * deserializeDescribeTypeRegistrationOperationBody, which fills the shared builder field by field
 * before it is built.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeTypeRegistrationResponse
import aws.sdk.kotlin.services.cloudformation.model.RegistrationStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class DescribeTypeRegistrationOperationDeserializer : HttpDeserialize<DescribeTypeRegistrationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeTypeRegistrationResponse {
        // throwDescribeTypeRegistrationError returns Nothing, so everything below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeTypeRegistrationError(context, call)
        }

        val builder = DescribeTypeRegistrationResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body is not an error here: the builder keeps its unset fields and is still built.
        if (payload != null) {
            deserializeDescribeTypeRegistrationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDescribeTypeRegistrationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body has already been read into payload, so those bytes are attached to a copy of the
    // response and call; the code-specific deserializer and the error metadata then work from
    // them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload or any parse failure becomes a CloudFormationException wrapping the cause,
    // with metadata but no parsed error details.
    val errorDetails = try {
        val body = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        val ce = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(ce, wrappedResponse, null)
        throw ce
    }

    // Only the code "CFNRegistryException" gets its own deserializer, which receives the wrapped
    // call; every other code, including an unknown one, yields a CloudFormationException carrying
    // the parsed message.
    val ce = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall)
        // fall back to the best "common" fit
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(ce, wrappedResponse, errorDetails)

    throw ce
}

/**
 * Parsing takes two passes over the same deserializer. The first enters the outer
 * DescribeTypeRegistrationResponse element and checks that its first child is
 * DescribeTypeRegistrationResult. The second reads that result's four fields into the builder.
 */
internal fun deserializeDescribeTypeRegistrationOperationBody(builder: DescribeTypeRegistrationResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val OPERATIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeTypeRegistrationResult"))
    val OPERATIONRESPONSE_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeTypeRegistrationResponse"))
        field(OPERATIONRESULT_DESCRIPTOR)
    }
    val unwrapped = deserializer.deserializeStruct(OPERATIONRESPONSE_OBJ_DESCRIPTOR)
    // If the first child is anything else, or there is no child, parsing stops with a
    // DeserializationException rather than reading the wrong element.
    if (unwrapped.findNextFieldIndex() != OPERATIONRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DescribeTypeRegistration response")
    }

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val PROGRESSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ProgressStatus"))
    val TYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeArn"))
    val TYPEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeVersionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("DescribeTypeRegistrationResult"))
        field(DESCRIPTION_DESCRIPTOR)
        field(PROGRESSSTATUS_DESCRIPTOR)
        field(TYPEARN_DESCRIPTOR)
        field(TYPEVERSIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order. Unknown elements are skipped, and a null index ends
            // the struct.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The enum arrives as text and is mapped through RegistrationStatus.fromValue.
                PROGRESSSTATUS_DESCRIPTOR.index -> builder.progressStatus = RegistrationStatus.fromValue(deserializeString())
                TYPEARN_DESCRIPTOR.index -> builder.typeArn = deserializeString()
                TYPEVERSIONARN_DESCRIPTOR.index -> builder.typeVersionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
