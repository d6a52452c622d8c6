/*
 * Turns the HTTP reply of a DescribeChangeSet call into either a DescribeChangeSetResponse or a
 * thrown exception. A non-success status is routed to throwDescribeChangeSetError, which returns
 * Nothing. A success reply fills a fresh builder from the XML body via
 * deserializeDescribeChangeSetOperationBody, then corrects and builds it. The body reader unwraps
 * the query-protocol envelope and reads each child tag by name. It sets scalars directly and hands
 * list-valued tags to their own shape readers.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetStatus
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeChangeSetResponse
import aws.sdk.kotlin.services.cloudformation.model.ExecutionStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribeChangeSetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeChangeSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeChangeSetResponse {
        val response = call.response
        // throwDescribeChangeSetError never returns, so the builder below is reached only for a
        // success status.
        if (!response.status.isSuccess()) {
            throwDescribeChangeSetError(context, call, payload)
        }

        val builder = DescribeChangeSetResponse.Builder()
        // With no payload, every field stays unset, yet correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeChangeSetOperationBody(builder, payload)
        }
        // correctErrors comes after parsing, so it applies to whatever the body left set or unset.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeChangeSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response, and the copied call passes them to the
    // nested exception deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty error reply fails here, and the catch turns it into a CloudFormationException
        // just as it does for an unparsable body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure stays as the cause, and metadata is set with null error details, since
        // none were read.
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // "ChangeSetNotFound" is the only code mapped to its own exception type. Every other code, or
    // a missing code, yields a generic CloudFormationException with the server's message.
    val exception = when (errorDetails.code) {
        "ChangeSetNotFound" -> ChangeSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    // The metadata goes onto whichever exception the code selected before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeChangeSetOperationBody(builder: DescribeChangeSetResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The child tags are read from the decoder that unwrapAwsQueryResponse returns for
    // "DescribeChangeSet".
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeChangeSet")
    while (true) {
        // The elvis break ends the loop once nextTag reports no further child tag.
        val curr = unwrapped.nextTag() ?: break
        // Scalars are read with tryData and converted where needed. Timestamps parse as ISO 8601,
        // booleans go through parseBoolean, and enums go through fromValue inside mapCatching. Any
        // failed step throws via getOrDeserializeErr with the given message. ParentChangeSetId and
        // RootChangeSetId share the ChangeSetId type. A tag with no matching branch is ignored,
        // because this when has no else.
        when (curr.tagName) {
            "Capabilities" -> builder.capabilities = deserializeCapabilitiesShape(curr)
            "ChangeSetId" -> builder.changeSetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            "ChangeSetName" -> builder.changeSetName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ChangeSetName`)" }
            "Changes" -> builder.changes = deserializeChangesShape(curr)
            "CreationTime" -> builder.creationTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#CreationTime`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Description`)" }
            "ExecutionStatus" -> builder.executionStatus = curr.tryData().mapCatching { ExecutionStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ExecutionStatus`)" }
            "ImportExistingResources" -> builder.importExistingResources = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#ImportExistingResources`)" }
            "IncludeNestedStacks" -> builder.includeNestedStacks = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#IncludeNestedStacks`)" }
            "NextToken" -> builder.nextToken = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#NextToken`)" }
            "NotificationARNs" -> builder.notificationArns = deserializeNotificationARNsShape(curr)
            "Parameters" -> builder.parameters = deserializeParametersShape(curr)
            "ParentChangeSetId" -> builder.parentChangeSetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            "RootChangeSetId" -> builder.rootChangeSetId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ChangeSetId`)" }
            "StackId" -> builder.stackId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            "StackName" -> builder.stackName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackName`)" }
            "Status" -> builder.status = curr.tryData().mapCatching { ChangeSetStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ChangeSetStatus`)" }
            "StatusReason" -> builder.statusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ChangeSetStatusReason`)" }
            "Tags" -> builder.tags = deserializeTagsShape(curr)
        }
        // drop runs after every tag, whether handled here, handed to a shape reader or unmatched.
        // It skips whatever content that tag still holds, so the next nextTag call starts at the
        // following sibling.
        curr.drop()
    }
}
