/*
 * Collects the action entries of an XML list into a List<StackRefactorAction> in document order.
 * Only children named member are parsed and others are skipped, so an element with no member
 * children gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackRefactorAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeStackRefactorActionsShape(reader: XmlTagReader): List<StackRefactorAction> {
    val result = mutableListOf<StackRefactorAction>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeStackRefactorActionDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
