/*
 * Collects a list of Output values, reading each child named member with deserializeOutputDocument
 * in document order and skipping any other children.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Output
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun XmlTagReader.deserializeOutputsShape(): List<Output> {
    val result = mutableListOf<Output>()

    do {
        val tag = nextTag() ?: break

        when (tag.tagName) {
            "member" -> {
                val el = tag.deserializeOutputDocument()
                result.add(el)
            }
        }

        tag.drop()
    } while (true)

    return result
}
