package aws.sdk.kotlin.services.cloudformation.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Descends `<OpResponse><OpResult>` and returns the reader of the result element, whose children
 * are the response members.
 */
internal fun unwrapAwsQueryResponse(root: XmlTagReader, operationName: String): XmlTagReader {
    val responseName = operationName + "Response"
    if (root.tagName != responseName) throw DeserializationException("invalid root, expected <$responseName>; found <${root.tagName}>")
    val resultName = operationName + "Result"
    while (true) {
        val curr = root.nextTag() ?: throw DeserializationException("invalid result, expected <$resultName> in <$responseName>")
        if (curr.tagName == resultName) return curr
        curr.drop()
    }
}

@JvmName("unwrapAwsQueryResponseOf")
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader = unwrapAwsQueryResponse(this, operationName)

/**
 * Descends `<ErrorResponse><Error>` and returns the reader of the error element. A bare `<Error>`
 * root, which the error-response reader also accepts, is returned as it is.
 */
internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader): XmlTagReader {
    if (root.tagName == "Error") return root
    if (root.tagName != "ErrorResponse") throw DeserializationException("invalid root, expected <ErrorResponse>; found <${root.tagName}>")
    while (true) {
        val curr = root.nextTag() ?: throw DeserializationException("invalid error response, expected <Error>")
        if (curr.tagName == "Error") return curr
        curr.drop()
    }
}

@JvmName("unwrapWrappedXmlErrorResponseOf")
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader = unwrapWrappedXmlErrorResponse(this)
