/*
 * Decodes a list of TemplateStage values directly from the text of each member child, with no
 * nested document reader. fromValue runs inside mapCatching, so a failure is reported with the
 * TemplateStage message. Other tags are ignored, and an empty element gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TemplateStage
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeStageListShape(reader: XmlTagReader): List<TemplateStage> {
    val result = mutableListOf<TemplateStage>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().mapCatching { TemplateStage.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#TemplateStage`)" })
        }
        curr.drop()
    }
    return result
}
