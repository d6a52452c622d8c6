/*
 * Turns the HTTP reply to a ListTypes call into either a ListTypesResponse or a thrown exception.
 * On a non-success status, deserialize hands off to throwListTypesError, whose return type is
 * Nothing, so the response builder is never reached. On success, the XML body, if present, fills
 * the builder from its NextToken and TypeSummaries child tags. When reading an error, the
 * already-read payload is attached to a copy of the call so that error deserializers and metadata
 * can read the body again.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListTypesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ListTypesOperationDeserializer: HttpDeserializer.NonStreaming<ListTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTypesResponse {
        val response = call.response
        // Because throwListTypesError always throws, a failed status never falls through to
        // building a response.
        if (!response.status.isSuccess()) throwListTypesError(context, call, payload)
            val builder = ListTypesResponse.Builder()
            // With a null payload, the response is built from an empty builder after correctErrors
            // runs.
            if (payload != null) {
                deserializeListTypesOperationBody(builder, payload)
            }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try { 
        // A missing body is treated as a parse failure: the catch below turns it into a generic
        // CloudFormationException with no error details.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)  
    } catch (ex: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Only the code "CFNRegistryException" maps to a specific exception, and any other code
    // becomes a CloudFormationException with the parsed message.
    val ex = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeListTypesOperationBody(builder: ListTypesResponse.Builder, payload: ByteArray) {
    val tag = xmlTagReader(payload)
    val root = tag.unwrapAwsQueryResponse("ListTypes")
    
    do {
        // The loop ends when the root has no further child tags, and children with other names are
        // ignored.
        val curr = root.nextTag() ?: break
        when{
            (curr.tagName == "NextToken") -> {
                builder.nextToken = curr
                .tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            }
            (curr.tagName == "TypeSummaries") -> builder.typeSummaries = deserializeTypeSummariesShape(curr)
        }
        // Each child is dropped after it is handled, recognized or not, so the next nextTag call
        // starts past it.
        curr.drop()
    } while (true)
}
