// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.xml, which can't be had here: an XML reader on the JDK's parser.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

/** One element: [nextTag] walks its child elements in order. */
public class XmlTagReader internal constructor(internal val element: Element) {
    private val children: List<Element> = (0 until element.childNodes.length)
        .map { element.childNodes.item(it) }
        .filterIsInstance<Element>()
    private var next = 0

    /** The element's name without any namespace prefix. */
    public val tagName: String get() = element.localName ?: element.tagName

    /** The next child element, or null when there is none left. */
    public fun nextTag(): XmlTagReader? = children.getOrNull(next)?.let { next++; XmlTagReader(it) }

    /** Moves past whatever of this element is left unread. */
    public fun drop() {
        next = children.size
    }
}

/** The element's text; an element that holds other elements has none. */
public fun XmlTagReader.tryData(): Result<String> =
    if (element.getElementsByTagName("*").length > 0) {
        Result.failure(DeserializationException("expected text in <$tagName>, found child elements"))
    } else {
        Result.success(element.textContent)
    }

/** A reader of the payload's root element. */
public fun xmlTagReader(payload: ByteArray): XmlTagReader {
    val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
    val document = try {
        factory.newDocumentBuilder().apply { setErrorHandler(null) }.parse(payload.inputStream())
    } catch (e: Exception) {
        throw DeserializationException("payload is not well-formed XML", e)
    }
    return XmlTagReader(document.documentElement)
}

@JvmName("xmlTagReaderOf")
public fun ByteArray.xmlTagReader(): XmlTagReader = xmlTagReader(this)
