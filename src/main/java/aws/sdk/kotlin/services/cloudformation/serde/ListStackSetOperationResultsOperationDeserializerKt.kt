package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListStackSetOperationResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "OperationNotFoundException" -> OperationNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "StackSetNotFoundException" -> StackSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStackSetOperationResultsOperationBody(builder: ListStackSetOperationResultsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload).unwrapAwsQueryResponse("ListStackSetOperationResults")
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "NextToken" -> builder.nextToken = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "Summaries" -> builder.summaries = deserializeStackSetOperationResultSummariesShape(curr)
        }
        curr.drop()
    }
}
