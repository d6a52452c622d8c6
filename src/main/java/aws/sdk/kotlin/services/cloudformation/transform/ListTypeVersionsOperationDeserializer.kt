/*
 * Turns ListTypeVersions HTTP responses into a filled response builder or a thrown exception.
 * throwListTypeVersionsError reads the whole error body and wraps the bytes back into the response
 * and the call. It parses the XML error code and picks a specific or generic exception, then
 * attaches error metadata before throwing. deserializeListTypeVersionsOperationBody first steps
 * into the ListTypeVersionsResponse wrapper element, then reads the ListTypeVersionsResult fields
 * into the supplied builder.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListTypeVersionsResponse
import aws.sdk.kotlin.services.cloudformation.model.TypeVersionSummary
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

internal suspend fun throwListTypeVersionsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered once and put back through withPayload, so the specific deserializer
    // below can read it again from wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // A null payload and any parse failure both land in the catch, which throws a
    // CloudFormationException that keeps the cause and carries metadata without parsed error
    // details.
    val errorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also { sdkErr ->
            sdkErr.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Only the CFNRegistryException code maps to a dedicated exception; every other code, unknown
    // ones included, becomes a generic CloudFormationException with the parsed message.
    val err =     when(errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall)
        else -> CloudFormationException(errorDetails.message) 
    }
    
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

    
internal fun deserializeListTypeVersionsOperationBody(builder: ListTypeVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    
    // The run block scopes descriptors used only to enter the outer wrapper; its single
    // findNextFieldIndex call moves to ListTypeVersionsResult, and any other first child raises
    // DeserializationException.
    run {
        val unwrappedDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListTypeVersionsResult"))
        val wrapperDescriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("ListTypeVersionsResponse"))
            field(unwrappedDescriptor)
            
        }

        deserializer.deserializeStruct(wrapperDescriptor) {
            when(findNextFieldIndex()) {
                unwrappedDescriptor.index -> Unit
                else -> throw DeserializationException("failed to unwrap ListTypeVersions response")
            }
        }
    }
    
    // Set of all field descriptors for the payload
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
    val TYPEVERSIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TypeVersionSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("ListTypeVersionsResult"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPEVERSIONSUMMARIES_DESCRIPTOR)
        
    }

    

    // Fields are read in whatever order they appear until findNextFieldIndex returns null; unknown
    // elements are skipped, and a repeated field overwrites the earlier value on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TYPEVERSIONSUMMARIES_DESCRIPTOR.index -> builder.typeVersionSummaries =
                    deserializer.deserializeList(TYPEVERSIONSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<TypeVersionSummary>()
                        // For three members where the middle one is nil, the loop consumes all
                        // three and the resulting list holds two summaries.
                        while (hasNextElement()) {
                            // null elements are consumed but not added to the list
                            val el0 = if (nextHasValue()) deserializeTypeVersionSummaryDocument(deserializer) else { deserializeNull(); continue }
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
