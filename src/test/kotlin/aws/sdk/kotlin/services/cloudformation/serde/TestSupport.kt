package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows
import java.net.URLDecoder

/** Serializes the request as a caller would, checks the POST to "/", and gives the form body's pairs in order. */
internal fun <T> HttpSerializer.NonStreaming<T>.form(input: T, context: ExecutionContext = ExecutionContext()): Map<String, String> {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-www-form-urlencoded", request.headers["Content-Type"])
    val text = (request.body as HttpBody.Bytes).bytes().decodeToString()
    return text.split("&").associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}

/** Hands the deserializer an XML body with the given status, as a caller would. */
internal fun <T> HttpDeserializer.NonStreaming<T>.read(xml: String, status: Int = 200): T =
    deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(status, ""))), xml.encodeToByteArray())

/** A success body: the members wrapped in `<OpResponse><OpResult>`. */
internal fun response(operation: String, members: String): String =
    """<${operation}Response xmlns="http://cloudformation.amazonaws.com/doc/2010-05-15/"><${operation}Result>$members</${operation}Result>""" +
        """<ResponseMetadata><RequestId>ok-1</RequestId></ResponseMetadata></${operation}Response>"""

internal fun errorResponse(code: String, message: String = "it failed", requestId: String = "req-1"): String =
    """<ErrorResponse xmlns="http://cloudformation.amazonaws.com/doc/2010-05-15/"><Error><Type>Sender</Type>""" +
        """<Code>$code</Code><Message>$message</Message></Error><RequestId>$requestId</RequestId></ErrorResponse>"""

/** Asserts that an error response with the code maps to E, carrying the message, code and request id. */
internal inline fun <reified E : CloudFormationException> HttpDeserializer.NonStreaming<*>.assertMapsTo(code: String, status: Int = 400): E {
    val ex = assertThrows<CloudFormationException> { read(errorResponse(code), status) }
    assertEquals(E::class, ex::class)
    assertEquals("it failed", ex.message)
    assertEquals(code, ex.sdkErrorMetadata.errorCode)
    assertEquals("req-1", ex.sdkErrorMetadata.requestId)
    return ex as E
}
