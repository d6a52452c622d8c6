package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackRefactorTagResourcesShape(reader: XmlTagReader): List<Tag> {
    val result = mutableListOf<Tag>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeTagDocument(curr))
        }
        curr.drop()
    }
    return result
}
