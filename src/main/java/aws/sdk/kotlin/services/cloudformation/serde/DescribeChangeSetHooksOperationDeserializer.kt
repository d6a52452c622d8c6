/*
 * Turns the HTTP reply of a DescribeChangeSetHooks call into either a
 * DescribeChangeSetHooksResponse or a thrown exception. The deserializer checks the status first.
 * A non-success reply goes to throwDescribeChangeSetHooksError, which returns Nothing. A success
 * reply fills a fresh builder from the XML body through
 * deserializeDescribeChangeSetHooksOperationBody. The body reader unwraps the query-protocol
 * envelope and walks its child tags one at a time, dispatching on tag name.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetHooksStatus
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetHooksResponse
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

class DescribeChangeSetHooksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeChangeSetHooksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeChangeSetHooksResponse {
        val response = call.response
        // throwDescribeChangeSetHooksError is typed Nothing, so everything below this block runs
        // only for a success status.
        if (!response.status.isSuccess()) {
            throwDescribeChangeSetHooksError(context, call, payload)
        }

        val builder = DescribeChangeSetHooksResponse.Builder()
        // A null payload leaves every field unset, but the builder still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeDescribeChangeSetHooksOperationBody(builder, payload)
        }
        // correctErrors runs after body parsing, so it sees the fields the body did set, and it
        // also runs when no body was parsed at all.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeChangeSetHooksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read into payload are attached to the response. The copied call then
    // carries them to the nested exception deserializer below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw IllegalStateException. The catch below turns
        // that into a CloudFormationException, just like a body that fails to parse.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The original parse failure is kept as the cause, and metadata is attached with null
        // error details, since none could be read.
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // Only the code "ChangeSetNotFound" gets its own exception type, built from the same wrapped
    // call and payload. Any other code, including a null one, becomes a plain
    // CloudFormationException carrying the server's message.
    val exception = when {
        errorCode == "ChangeSetNotFound" -> ChangeSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    // The metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeChangeSetHooksOperationBody(builder: DescribeChangeSetHooksResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop reads the child tags of the decoder that unwrapAwsQueryResponse returns for the
    // operation name.
    val rootDecoder = unwrapAwsQueryResponse(root, "DescribeChangeSetHooks")
    loop@while (true) {
        when (val curr = rootDecoder.nextTag()) {
            // A null from nextTag means there are no more child tags, which ends parsing.
            null -> break@loop
            else -> {
                // Scalar tags read their text with tryData. Status also maps the text through
                // ChangeSetHooksStatus.fromValue inside mapCatching, so a failed read or an
                // unknown value becomes a DeserializationException with the failure as cause.
                // Hooks is handed to its own shape reader, and any unknown tag is ignored.
                when (curr.tagName) {
                    "Status" -> builder.status = curr.tryData()
                        .mapCatching { ChangeSetHooksStatus.fromValue(it) }
                        .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ChangeSetHooksStatus`)", it) }
                    "NextToken" -> builder.nextToken = curr.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#NextToken`)", it) }
                    "StackName" -> builder.stackName = curr.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackName`)", it) }
                    "StackId" -> builder.stackId = curr.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackId`)", it) }
                    "ChangeSetId" -> builder.changeSetId = curr.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ChangeSetId`)", it) }
                    "Hooks" -> builder.hooks = deserializeChangeSetHooksShape(curr)
                    "ChangeSetName" -> builder.changeSetName = curr.tryData()
                        .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#ChangeSetName`)", it) }
                    else -> {}
                }
                // every tag is dropped once handled, known or not
                curr.drop()
            }
        }
    }
}
