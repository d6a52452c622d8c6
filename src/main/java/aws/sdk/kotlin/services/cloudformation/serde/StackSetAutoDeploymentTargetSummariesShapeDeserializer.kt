/*
 * Reads a list of StackSetAutoDeploymentTargetSummary objects, one per member child through
 * deserializeStackSetAutoDeploymentTargetSummaryDocument, in document order. Other children are
 * skipped, and an element with no members gives an empty list.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetAutoDeploymentTargetSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeStackSetAutoDeploymentTargetSummariesShape(reader: XmlTagReader): List<StackSetAutoDeploymentTargetSummary> {
    val result = mutableListOf<StackSetAutoDeploymentTargetSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeStackSetAutoDeploymentTargetSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
