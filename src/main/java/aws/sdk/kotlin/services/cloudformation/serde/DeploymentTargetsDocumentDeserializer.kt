/*
 * Builds DeploymentTargets from one XML element's children. Accounts and OrganizationalUnitIds go
 * through the list readers, and AccountsUrl is taken as text. AccountFilterType is converted with
 * fromValue, and a failed conversion surfaces as a deserialization error naming the enum. Unknown
 * tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AccountFilterType
import aws.sdk.kotlin.services.cloudformation.model.DeploymentTargets
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDeploymentTargetsDocument(reader: XmlTagReader): DeploymentTargets {
    val builder = DeploymentTargets.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated tag replaces the earlier value, including a whole list, rather than merging
        // with it.
        when (curr.tagName) {
            "Accounts" -> builder.accounts = deserializeAccountListShape(curr)
            "AccountsUrl" -> builder.accountsUrl = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#AccountsUrl`)" }
            "OrganizationalUnitIds" -> builder.organizationalUnitIds = deserializeOrganizationalUnitIdListShape(curr)
            "AccountFilterType" -> builder.accountFilterType = curr.tryData().parse { AccountFilterType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#AccountFilterType`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
