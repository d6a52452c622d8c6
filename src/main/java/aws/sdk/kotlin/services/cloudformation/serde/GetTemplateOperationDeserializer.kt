/*
 * Turns the HTTP response of a GetTemplate call into a GetTemplateResponse, or throws an exception
 * chosen by error code. deserialize checks the status first, and throwGetTemplateError returns
 * Nothing, so body parsing runs only on success. The error path parses the payload and maps the
 * code "ChangeSetNotFound" to its own exception type, using a generic CloudFormationException for
 * every other code. The body path unwraps the XML by operation name and fills stagesAvailable and
 * templateBody on the builder.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.GetTemplateResponse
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

public class GetTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetTemplateResponse> {
    /**
     * Deserialize the given [payload] and return the correct [GetTemplateResponse] instance
     *
     * @param context The execution context of this API call
     * @param call The [HttpCall] representing the request/response exchange for this API call
     * @param payload Response payload as a byte array
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTemplateResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwGetTemplateError(context, call, payload)
        }
    
        val builder = GetTemplateResponse.Builder()

        // A null payload leaves both builder fields unset.
        if (payload != null) {
            deserializeGetTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails in checkNotNull, and the catch wraps that failure in a
        // CloudFormationException in the same way as a malformed error body.
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        val exception = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // A "ChangeSetNotFound" code is passed with the wrapped call and payload to
    // ChangeSetNotFoundExceptionDeserializer; any other code, including an unknown one, gives a
    // CloudFormationException with the parsed message.
    val ex = when (errorDetails.code) {
        "ChangeSetNotFound" -> ChangeSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }

    // Metadata is set on whichever exception the code selected, so both branches carry the same
    // parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetTemplateOperationBody(builder: GetTemplateResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("GetTemplate")

    // Loops until nextTag returns null; unrecognized tags fall through the when without effect.
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        // StagesAvailable is delegated to deserializeStageListShape with the current tag.
        // TemplateBody is read as text and fails with the quoted message when it has no data.
        when (curr.tagName) {
            "StagesAvailable" -> builder.stagesAvailable = deserializeStageListShape(curr)
            "TemplateBody" -> builder.templateBody = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TemplateBody`)" }
        }
        // Each tag is dropped after handling, before the next nextTag call.
        curr.drop()
    }
}
