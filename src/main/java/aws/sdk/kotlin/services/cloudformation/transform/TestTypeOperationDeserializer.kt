/*
 * Turns the HTTP response of a CloudFormation TestType call into a TestTypeResponse or a thrown
 * CloudFormationException. The deserializer checks the status first and hands failures to
 * throwTestTypeError, which picks an exception from the XML error code. Successful bodies go to
 * deserializeTestTypeOperationBody, which steps through the TestTypeResponse and TestTypeResult
 * wrapper elements before reading TypeVersionArn into the builder. Building happens only after the
 * body has been read.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.TestTypeResponse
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

internal class TestTypeOperationDeserializer : HttpDeserialize<TestTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): TestTypeResponse {
        // throwTestTypeError returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwTestTypeError(context, call)
        }
        val builder = TestTypeResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeTestTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwTestTypeError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is read once by readAll, so the buffered payload is put back on a copied call for
    // the typed error deserializers to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        when (payload) {
            // Raising here sends an empty body through the same catch path, so it surfaces as a
            // CloudFormationException with a cause.
            null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val errorException = CloudFormationException(
            "Failed to parse response as 'awsQuery' error",
            ex,
        )
        // No parsed details exist on this path, so only response metadata is attached.
        setAseErrorMetadata(errorException, wrappedResponse, null)
        throw errorException
    }
    // Only the two listed codes get typed exceptions; any other code, including an unknown one,
    // becomes a plain CloudFormationException carrying the parsed message.
    when (errorDetails.code) {
        "CFNRegistryException" -> {
            val deserializer = CfnRegistryExceptionDeserializer()
            val error = deserializer.deserialize(context, wrappedCall) as CloudFormationException
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
        "TypeNotFoundException" -> {
            val deserializer = TypeNotFoundExceptionDeserializer()
            val error = deserializer.deserialize(context, wrappedCall) as CloudFormationException
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
        else -> {
            val error = CloudFormationException(errorDetails.message)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
    }
}

internal fun deserializeTestTypeOperationBody(builder: TestTypeResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // The result members are wrapped in a TestTypeResult element inside TestTypeResponse
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TestTypeResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("TestTypeResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first child of TestTypeResponse must be TestTypeResult; a body whose first element is
    // anything else is rejected rather than read as empty.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap TestType response")
    }

    val TYPEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeVersionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("TestTypeResult"))
        field(TYPEVERSIONARN_DESCRIPTOR)
    }

    // The same deserializer continues from inside TestTypeResult, so this struct is read at the
    // position left by the unwrap step.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown elements are skipped instead of failing, and a missing TypeVersionArn leaves
            // the builder field unset.
            when (findNextFieldIndex()) {
                TYPEVERSIONARN_DESCRIPTOR.index -> builder.typeVersionArn = deserializeString()
                null -> break@loop // End of struct
                else -> skipValue()
            }
        }
    }
}
