// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol.xml, which can't be had here: the XML error-response reader.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads `<ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>`, or a bare
 * `<Error>` root holding the same members.
 */
public fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    fun readError(error: XmlTagReader) {
        while (true) {
            val tag = error.nextTag() ?: break
            when (tag.tagName) {
                "Code" -> code = tag.tryData().getOrThrow()
                "Message" -> message = tag.tryData().getOrThrow()
                "RequestId" -> requestId = tag.tryData().getOrThrow()
            }
            tag.drop()
        }
    }
    when (root.tagName) {
        "ErrorResponse" -> while (true) {
            val tag = root.nextTag() ?: break
            when (tag.tagName) {
                "Error" -> readError(tag)
                "RequestId" -> requestId = tag.tryData().getOrThrow()
            }
            tag.drop()
        }
        "Error" -> readError(root)
        else -> throw DeserializationException("expected ErrorResponse or Error, found ${root.tagName}")
    }
    return ErrorDetails(code, message, requestId)
}
