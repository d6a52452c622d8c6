/*
 * Turns HTTP responses of the DescribeStackEvents call into a DescribeStackEventsResponse, or
 * throws a CloudFormationException. deserialize checks the status first and sends any non-success
 * response to throwDescribeStackEventsError, which never returns. Otherwise it reads the body and,
 * if there is one, hands it to deserializeDescribeStackEventsOperationBody, which fills the
 * builder in place. That parser unwraps the DescribeStackEventsResponse element to its
 * DescribeStackEventsResult child, then reads NextToken and the StackEvents list. The two
 * top-level field descriptors are matched by index inside the field loop.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackEventsResponse
import aws.sdk.kotlin.services.cloudformation.model.StackEvent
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DescribeStackEventsOperationDeserializer : HttpDeserialize<DescribeStackEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStackEventsResponse {
        val response = call.response
        // throwDescribeStackEventsError returns Nothing, so the parsing below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwDescribeStackEventsError(context, call)

        val builder = DescribeStackEventsResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder untouched, so the response still builds with its fields
        // unset.
        if (payload != null) deserializeDescribeStackEventsOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

internal suspend fun throwDescribeStackEventsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body bytes have already been read, so the response is rebuilt around them for
    // setAseErrorMetadata to use.
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises an error here so that it takes the same path as a parse failure.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure, including an empty body, becomes a CloudFormationException that keeps
        // the cause, with metadata taken from the wrapped response and no error details.
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // No error code has its own branch, so every code, known or not, maps to a plain
    // CloudFormationException carrying the parsed message.
    val exception = when (errorDetails.code) {
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val NEXTTOKEN_DESCRIPTOR_0_0 = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))

private val STACKEVENTS_DESCRIPTOR_0_0_0 = SdkFieldDescriptor(SerialKind.List, XmlSerialName("StackEvents"))

internal fun deserializeDescribeStackEventsOperationBody(builder: DescribeStackEventsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeStackEventsResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeStackEventsResponse"))
        field(resultDescriptor)
    }
    // Step into the result element inside the response wrapper
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the wrapper must be the result element. Any other element, or none at
    // all, fails the whole parse rather than reading fields at the wrong level.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap DescribeStackEvents response")
    val OBJ_DESCRIPTOR_0_0 = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("DescribeStackEventsResult"))
        field(NEXTTOKEN_DESCRIPTOR_0_0)
        field(STACKEVENTS_DESCRIPTOR_0_0_0)
    }
    // Reads fields until findNextFieldIndex returns null at the end of the result element.
    // Elements that match neither descriptor are skipped, so unknown elements do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR_0_0.index -> builder.nextToken = deserializeString()
                // A new list is built each time a StackEvents element appears, and it replaces any
                // earlier value.
                STACKEVENTS_DESCRIPTOR_0_0_0.index -> builder.stackEvents = deserializer.deserializeList(STACKEVENTS_DESCRIPTOR_0_0_0) {
                    val col0 = mutableListOf<StackEvent>()
                    while (hasNextElement()) {
                        // Members with no value are consumed by deserializeNull and dropped. For
                        // example, three members with an empty middle one give a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeStackEventDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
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
