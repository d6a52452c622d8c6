/*
 * Turns each <member> child into a ChangeSetHook via deserializeChangeSetHookDocument, keeping
 * document order. Other tags are skipped, and an element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSetHook
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeChangeSetHooksShape(reader: XmlTagReader): List<ChangeSetHook> {
    val result = mutableListOf<ChangeSetHook>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeChangeSetHookDocument(curr))
        }
        curr.drop()
    }
    return result
}
