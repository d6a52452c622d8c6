/*
 * Builds a StackSetAutoDeploymentTargetSummary from an XML element. OrganizationalUnitId is copied
 * as a string, Regions is read as a list by deserializeRegionListShape, and other children are
 * skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetAutoDeploymentTargetSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeStackSetAutoDeploymentTargetSummaryDocument(reader: XmlTagReader): StackSetAutoDeploymentTargetSummary {
    val builder = StackSetAutoDeploymentTargetSummary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "OrganizationalUnitId" -> builder.organizationalUnitId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#OrganizationalUnitId`)" }
            "Regions" -> builder.regions = deserializeRegionListShape(curr)
        }
        // Consumes the rest of the child, so the Regions list or an unknown tag leaves the reader
        // at the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
