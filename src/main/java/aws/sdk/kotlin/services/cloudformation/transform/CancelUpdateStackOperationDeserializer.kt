/*
 * Turns the HTTP response of a CancelUpdateStack call into either a response object or a thrown
 * CloudFormationException. A success status yields an empty response built after correctErrors().
 * Any other status goes to throwCancelUpdateStackError. It reads the whole body, parses it as an
 * XML error and picks an exception by the error code, attaching service error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackResponse
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelUpdateStackOperationDeserializer : HttpDeserialize<CancelUpdateStackResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CancelUpdateStackResponse = if (!call.response.status.isSuccess()) {
        throwCancelUpdateStackError(context, call)
    } else {
        CancelUpdateStackResponse {
            correctErrors()
        }
    }
}

private suspend fun throwCancelUpdateStackError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into payload and wrapped back into a response and a call copy, so that
    // the specific deserializer below reads the same bytes the parser used.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    var ex: aws.smithy.kotlin.runtime.ServiceException? = null
    val errorDetails = try {
        // A null payload fails checkNotNull, and the catch below treats it like any other parse
        // failure.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (err: Exception) {
        ex = CloudFormationException("Failed to parse response as 'awsQuery' error", err)
        // No error details exist here, so null is passed in their place.
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    when (errorDetails.code) {
        "TokenAlreadyExistsException" -> {
            val deser = TokenAlreadyExistsExceptionDeserializer()
            // Only TokenAlreadyExistsException has a dedicated deserializer; every other code
            // falls to a generic exception that carries just the parsed message.
            ex = deser.deserialize(context, wrappedCall) as CloudFormationException
        }
        else -> ex = CloudFormationException(errorDetails.message)
    }

    // Both branches get metadata from the wrapped response and the parsed error details before the
    // throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
