/*
 * Reads a TemplateProgress from an XML element, filling four resource counters: succeeded, failed,
 * processing and pending. Child tags are read one at a time. Matching tags are parsed as integers
 * and stored on the builder, and other tags are ignored. Each tag is dropped before the next is
 * read, and counters whose tag is absent stay unset.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateProgress
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeTemplateProgressDocument(reader: XmlTagReader): TemplateProgress {
    val builder = TemplateProgress.Builder()
    loop@while (true) {
        // A null from nextTag means the element has no more children, so the builder is finished
        // with whatever was seen.
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "ResourcesSucceeded" -> {
                // Text such as 3 sets the counter to 3. Text that cannot be read as an Int, such
                // as abc, raises a DeserializationException with the parse failure as its cause.
                val parsedValue = curr.tryData().parseInt()
                                        .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.cloudformation#ResourcesSucceeded`)", it) }
                builder.resourcesSucceeded = parsedValue
            }
            "ResourcesFailed" -> {
                val parsedValue = curr.tryData().parseInt()
                                        .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.cloudformation#ResourcesFailed`)", it) }
                builder.resourcesFailed = parsedValue
            }
            "ResourcesProcessing" -> {
                val parsedValue = curr.tryData().parseInt()
                                        .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.cloudformation#ResourcesProcessing`)", it) }
                builder.resourcesProcessing = parsedValue
            }
            "ResourcesPending" -> {
                val parsedValue = curr.tryData().parseInt()
                                        .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.cloudformation#ResourcesPending`)", it) }
                builder.resourcesPending = parsedValue
            }
            else -> {}
        }
        // Dropping consumes the rest of the tag, so the next nextTag call lands on its sibling and
        // not inside it.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
