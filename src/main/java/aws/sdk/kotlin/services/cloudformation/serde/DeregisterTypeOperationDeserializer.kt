/*
 * Turns a DeregisterType HTTP reply into an empty DeregisterTypeResponse or into a thrown
 * exception. The success path never reads the payload. A non-2xx status sends the payload to
 * throwDeregisterTypeError, which parses the XML error body. That function maps
 * CFNRegistryException and TypeNotFoundException to their own deserializers and any other code to
 * CloudFormationException, then records error metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DeregisterTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** The success body carries no members, so only the status is read. */
class DeregisterTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterTypeResponse {
        // A 2xx status with any body, even a malformed one, yields a response, since the body is
        // not parsed.
        if (!call.response.status.isSuccess()) throwDeregisterTypeError(context, call, payload)
        val builder = DeregisterTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeregisterTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        // error throws IllegalStateException for a null payload, and the catch turns it into the
        // same parse-failure exception as malformed XML.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        throw CloudFormationException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "TypeNotFoundException" -> TypeNotFoundExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        else -> CloudFormationException(errorDetails.message)
    }

    // This runs for every branch, so even the fallback exception carries the parsed code and
    // request id.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
