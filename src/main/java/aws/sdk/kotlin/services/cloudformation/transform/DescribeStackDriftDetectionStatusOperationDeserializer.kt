/*
 * Turns the HTTP response of DescribeStackDriftDetectionStatus into a response object, or throws a
 * CloudFormationException. A non-success status goes to the error function, which parses the XML
 * error body and attaches error metadata. A success body goes to the body function. That function
 * first moves past the DescribeStackDriftDetectionStatusResponse wrapper into its Result element,
 * then reads the known child elements into the builder. correctErrors runs on the builder before
 * build, whether or not a body was read.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackDriftDetectionStatusResponse
import aws.sdk.kotlin.services.cloudformation.model.StackDriftDetectionStatus
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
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
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeStackDriftDetectionStatusOperationDeserializer : HttpDeserialize<DescribeStackDriftDetectionStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStackDriftDetectionStatusResponse {
        val response = call.response
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwDescribeStackDriftDetectionStatusError(context, call)
        }

        val builder = DescribeStackDriftDetectionStatusResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every builder property unset.
        if (payload != null) {
            deserializeDescribeStackDriftDetectionStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDescribeStackDriftDetectionStatusError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here. The wrapped response carries those bytes, so the metadata
    // calls below can use the payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw, and the catch below handles it like any parse
        // failure. Both cases become the same "Failed to parse" exception with the original as its
        // cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No parsed details exist at this point, so the metadata comes from the response alone.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The when has only an else branch, so every code, including a null one, maps to a generic
    // CloudFormationException carrying the parsed message.
    val err = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills the builder from the XML body. Fields that are absent stay unset, and unknown elements are
 * skipped.
 */
internal fun deserializeDescribeStackDriftDetectionStatusOperationBody(builder: DescribeStackDriftDetectionStatusResponse.Builder, payload: ByteArray): Unit {
    val deserializer = XmlDeserializer(payload)
    // run keeps the wrapper descriptors local to this step. Reading the first field leaves the
    // deserializer inside the Result element, so the second deserializeStruct reads that element's
    // children.
    run {
        val OPERATIONWRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeStackDriftDetectionStatusResult"))
        val OPERATIONWRAPPER_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("DescribeStackDriftDetectionStatusResponse"))
            field(OPERATIONWRAPPER_DESCRIPTOR)
        }
        // The result element must be the first field inside the response wrapper
        val wrapper = deserializer.deserializeStruct(OPERATIONWRAPPER_OBJ_DESCRIPTOR)
        // For example, if the wrapper's first child has another name or there is no child, the
        // index does not match and parsing stops with this exception.
        if (wrapper.findNextFieldIndex() != OPERATIONWRAPPER_DESCRIPTOR.index) {
            throw DeserializationException("failed to unwrap DescribeStackDriftDetectionStatus response")
        }
    }
    val DETECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("DetectionStatus"))
    val DETECTIONSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DetectionStatusReason"))
    val DRIFTEDSTACKRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("DriftedStackResourceCount"))
    val STACKDRIFTDETECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackDriftDetectionId"))
    val STACKDRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StackDriftStatus"))
    val STACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StackId"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Timestamp"))
    // Each field's index comes from its field() registration here; the when below matches on those
    // indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/")); trait(XmlSerialName("DescribeStackDriftDetectionStatusResult"))
        field(DETECTIONSTATUS_DESCRIPTOR); field(DETECTIONSTATUSREASON_DESCRIPTOR); field(DRIFTEDSTACKRESOURCECOUNT_DESCRIPTOR); field(STACKDRIFTDETECTIONID_DESCRIPTOR); field(STACKDRIFTSTATUS_DESCRIPTOR); field(STACKID_DESCRIPTOR); field(TIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Elements may come in any order. If an element repeats, the later value overwrites the
        // earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum text is read as a string and converted with fromValue.
                DETECTIONSTATUS_DESCRIPTOR.index -> builder.detectionStatus = deserializeString().let { StackDriftDetectionStatus.fromValue(it) }
                DETECTIONSTATUSREASON_DESCRIPTOR.index -> builder.detectionStatusReason = deserializeString()
                DRIFTEDSTACKRESOURCECOUNT_DESCRIPTOR.index -> builder.driftedStackResourceCount = deserializeInt()
                STACKDRIFTDETECTIONID_DESCRIPTOR.index -> builder.stackDriftDetectionId = deserializeString()
                STACKDRIFTSTATUS_DESCRIPTOR.index -> builder.stackDriftStatus = deserializeString().let { StackDriftStatus.fromValue(it) }
                STACKID_DESCRIPTOR.index -> builder.stackId = deserializeString()
                // The timestamp arrives as text and is converted by parsing it as ISO 8601.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeString().let { Instant.fromIso8601(it) }
                // null means the Result element has no more children. Unrecognised elements are
                // skipped, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
