/*
 * Turns the HTTP response of a CreateStackInstances call into either a
 * CreateStackInstancesResponse or a thrown exception. The deserializer checks the status first.
 * Failed calls go to throwCreateStackInstancesError, which parses the XML error body, picks an
 * exception deserializer by error code, attaches error metadata and throws. Successful bodies are
 * read by deserializeCreateStackInstancesOperationBody, which walks the result's child tags and
 * keeps only OperationId.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.CreateStackInstancesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class CreateStackInstancesOperationDeserializer : HttpDeserializer.NonStreaming<CreateStackInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateStackInstancesResponse {
        // throwCreateStackInstancesError returns Nothing, so the builder below is reached only
        // when the status counts as a success.
        if (!call.response.status.isSuccess()) throwCreateStackInstancesError(context, call, payload)
        val builder = CreateStackInstancesResponse.Builder()
        // With a null payload, the response is built with no fields set.
        if (payload != null) deserializeCreateStackInstancesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateStackInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached again to the response, and the call is copied around it, so that
    // each per-code deserializer and the metadata step can read the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty payload raises IllegalStateException inside the try, so it is wrapped the same
        // way as a malformed body.
        parseRestXmlErrorResponse(payload ?: throw IllegalStateException("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        // No error details were parsed, so null is passed in their place.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // An error code with no matching case falls through to a plain CloudFormationException that
    // carries only the parsed message.
    val err = when (errorDetails.code) {
        "OperationInProgressException" -> OperationInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StaleRequestException" -> StaleRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationIdAlreadyExistsException" -> OperationIdAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateStackInstancesOperationBody(builder: CreateStackInstancesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The wrapper is unwrapped using the operation name, and only the children of the returned
    // result tag are read.
    val resultTag = reader.unwrapAwsQueryResponse("CreateStackInstances")
    loop@ while (true) {
        // The loop ends when nextTag returns null, which means no sibling tags are left.
        val curr = resultTag.nextTag() ?: break@loop
        when (curr.tagName) {
            "OperationId" -> builder.operationId = curr.tryData()
                .getOrElse{ throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ClientRequestToken`)", it) }
            else -> {}
        }
        // Each tag is dropped after handling, including unknown ones, so that the next nextTag
        // call moves on to the following sibling.
        curr.drop()
    }
}
