// Stand-in for the runtime package aws.smithy.kotlin.runtime.http, which can't be had here: only what serde/ calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST }

public data class HttpStatusCode(val value: Int, val description: String)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public sealed class HttpBody {
    /** A body held in memory. */
    public open class Bytes(private val bytes: ByteArray) : HttpBody() {
        public fun bytes(): ByteArray = bytes
    }

    public object Empty : Bytes(ByteArray(0))

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** One request and the response it got; only the response is read here. */
public data class HttpCall(val response: HttpResponse)
