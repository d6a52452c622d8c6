// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.response, which can't be had here: an HTTP response.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

public class HttpResponse(public val status: HttpStatusCode, public val body: HttpBody = HttpBody.Empty)
