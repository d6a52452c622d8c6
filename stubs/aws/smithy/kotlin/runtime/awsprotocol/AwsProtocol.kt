// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol, which can't be had here: only what serde/ calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/**
 * Records the error code, message and request id (when known) and the response on the exception's
 * error metadata. Anything that is not a ServiceException is left as it is.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails? = null) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

@JvmName("setAseErrorMetadataOn")
public fun Any.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null): Unit =
    setAseErrorMetadata(this, response, errorDetails)

/** A copy of the response whose body is the payload already read from it. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
