/*
 * Turns responses of the RecordHandlerProgress operation into a result or an exception. A
 * successful response has no fields read from it, so the deserializer returns a freshly built
 * empty response. A failing response goes to throwRecordHandlerProgressError, which reads the
 * body, parses the error code from it and throws the matching exception type with error metadata
 * attached.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.RecordHandlerProgressResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RecordHandlerProgressOperationDeserializer : HttpDeserialize<RecordHandlerProgressResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RecordHandlerProgressResponse {
        // throwRecordHandlerProgressError returns Nothing, so on a non-success status control
        // never reaches the builder.
        if (!call.response.status.isSuccess()) throwRecordHandlerProgressError(context, call)
        
        val builder = RecordHandlerProgressResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwRecordHandlerProgressError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes are read up front and reattached through withPayload and a copied call. This lets
    // the error parser and the code-specific deserializers below all see the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An empty body or a parse failure becomes a generic CloudFormationException with the parse
    // exception as its cause and null error details in its metadata.
    val errorDetails = try {
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The code "ConditionalCheckFailed" maps to OperationStatusCheckFailedException. Any code not
    // listed, including unknown ones, yields a generic CloudFormationException carrying the
    // service's message.
    when (errorDetails.code) { 
        "InvalidStateTransition" -> {
            val e = InvalidStateTransitionExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ConditionalCheckFailed" -> {
            val e = OperationStatusCheckFailedExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            val e = CloudFormationException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}
