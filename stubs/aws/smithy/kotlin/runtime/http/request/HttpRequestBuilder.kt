// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request, which can't be had here: the request a serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    public class PathBuilder {
        public var encoded: String = ""
    }
}

public class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun contains(name: String): Boolean = name in values

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
