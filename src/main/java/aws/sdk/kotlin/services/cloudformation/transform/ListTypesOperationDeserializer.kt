/*
 * Turns a ListTypes HTTP response into either a filled ListTypesResponse builder or a thrown
 * CloudFormationException. On failure, throwListTypesError buffers the body, reads its XML error
 * code and passes a copy of the call carrying those bytes to a matching deserializer. On success,
 * deserializeListTypesOperationBody steps into ListTypesResult and then reads NextToken and
 * TypeSummaries with that same XmlDeserializer, so the unwrap step must run before the field loop.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListTypesResponse
import aws.sdk.kotlin.services.cloudformation.model.TypeSummary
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

internal suspend fun throwListTypesError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so the bytes are kept and re-attached through withPayload;
    // both the error parser and the specific deserializer can then read them.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An absent payload raises an error inside the try, so it is wrapped in the same way as
        // any other parse failure.
        payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No error details could be parsed, so null is passed, but the raw response is still
        // attached as metadata.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    when {
        // Only this code has its own deserializer. Any other code, including one this client does
        // not know, falls through to the generic exception built from the parsed message.
        errorDetails.code == "CFNRegistryException" -> {
            val deser = CfnRegistryExceptionDeserializer()
            // This call is given wrappedCall, not call, because the original body stream was
            // already read above.
            val baseException = deser.deserialize(context, wrappedCall) as CloudFormationException
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }

        else -> {
            val baseException = CloudFormationException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException 
        }
    }
}



internal fun deserializeListTypesOperationBody(builder: ListTypesResponse.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)
        // step into the ListTypesResult element of the response envelope
        run {
            val ListTypesResult_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListTypesResult"))
            
            val unwrap_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                trait(XmlSerialName("ListTypesResponse"))
                field(ListTypesResult_DESCRIPTOR)
            }
            val unwrapResult = deserializer.deserializeStruct(unwrap_OBJ_DESCRIPTOR)
            
            // The first field found must be ListTypesResult. Any other element, or none at all,
            // means the envelope has an unexpected shape, so deserialization stops with an
            // exception.
            when (unwrapResult.findNextFieldIndex()) {
                ListTypesResult_DESCRIPTOR.index -> { }
                else -> { throw DeserializationException("failed to unwrap ListTypes response") }
            }
        }
        
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
        val TYPESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TypeSummaries"))
        val DOCUMENT_DESCRIPTOR = 
            SdkObjectDescriptor.build {
                trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
                trait(XmlSerialName("ListTypesResult"))
                field(NEXTTOKEN_DESCRIPTOR)
                field(TYPESUMMARIES_DESCRIPTOR)
            }
        
        deserializer.deserializeStruct(DOCUMENT_DESCRIPTOR) {
            loop@ while (true) {
                // Fields may come in any order. A null index marks the end of the struct, and
                // unknown elements are skipped, so extra elements do not break parsing.
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    TYPESUMMARIES_DESCRIPTOR.index -> builder.typeSummaries = deserializer.deserializeList(TYPESUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<TypeSummary>()
                        while (hasNextElement()) {
                            // Elements without a value are consumed and dropped. For example,
                            // three members with one of them empty give a list of two summaries.
                            val el0 = if (nextHasValue()) { deserializeTypeSummaryDocument(deserializer) } else { deserializeNull(); continue }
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
