/*
 * Reads an AccountGateResult from XML by walking its child tags, setting the status and status
 * reason from the matching tags.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AccountGateResult
import aws.sdk.kotlin.services.cloudformation.model.AccountGateStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAccountGateResultDocument(reader: XmlTagReader): AccountGateResult {
    val builder = AccountGateResult.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // An unrecognised status string becomes SdkUnknown rather than an error. A failed read
        // raises a deserialization error. Other tag names are ignored, and a repeated tag
        // overwrites the earlier value.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().parse { AccountGateStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#AccountGateStatus`)" }
            "StatusReason" -> builder.statusReason = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#AccountGateStatusReason`)" }
        }
        // Drops each child after handling it, matched or not, before asking for the next one.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
