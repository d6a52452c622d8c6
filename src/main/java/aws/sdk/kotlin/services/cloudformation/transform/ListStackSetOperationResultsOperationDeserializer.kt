/*
 * Parses the XML body of a ListStackSetOperationResults response into the response builder. It
 * first enters the outer response element and requires that the result element is its first field,
 * throwing DeserializationException otherwise. The same deserializer, now positioned inside the
 * result element, is then read field by field. This sets nextToken and summaries on the builder,
 * skips unknown elements and leaves out list entries that have no value.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsResponse
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationResultSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeListStackSetOperationResultsOperationBody(builder: ListStackSetOperationResultsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // run scopes the wrapper descriptors, so OBJ_DESCRIPTOR can be declared again below for the
    // inner result struct.
    run {
        val RESPONSE_WRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListStackSetOperationResultsResult"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("ListStackSetOperationResultsResponse"))
            field(RESPONSE_WRAPPER_DESCRIPTOR)
        }
        // The result element must be the first field of the response wrapper
        val wrapper = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        // This call advances the deserializer into the wrapper; the reads after this block depend
        // on that position.
        if (wrapper.findNextFieldIndex() != RESPONSE_WRAPPER_DESCRIPTOR.index) {
            throw DeserializationException("failed to unwrap ListStackSetOperationResults response")
        }
    }
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
    val SUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Summaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("ListStackSetOperationResultsResult"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the result element.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Assignment replaces any earlier value, so if Summaries occurred twice the last
                // list would win.
                SUMMARIES_DESCRIPTOR.index -> builder.summaries =
                    deserializer.deserializeList(SUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<StackSetOperationResultSummary>()
                        while (hasNextElement()) {
                            // An entry without a value is consumed and skipped, so three entries
                            // with a nil middle one give a list of two summaries.
                            val el0 = if (nextHasValue()) { deserializeStackSetOperationResultSummaryDocument(deserializer) } else { deserializeNull(); continue }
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
