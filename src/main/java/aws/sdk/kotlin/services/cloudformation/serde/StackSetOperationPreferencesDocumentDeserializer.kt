/*
 * Reads a StackSetOperationPreferences element; deserializeStackSetOperationDocument calls it for
 * its OperationPreferences child. Each known child sets one builder field. Two enum fields go
 * through fromValue, four integer fields through parseInt, and RegionOrder is delegated as a list
 * to deserializeRegionListShape. The builder then goes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ConcurrencyMode
import aws.sdk.kotlin.services.cloudformation.model.RegionConcurrencyType
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationPreferences
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeStackSetOperationPreferencesDocument(reader: XmlTagReader): StackSetOperationPreferences {
    val builder = StackSetOperationPreferences.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Integer text must pass parseInt: a FailureToleranceCount of 10 is stored as 10, while
        // text that is not an integer, such as 10.5, raises a deserialization error. Fields whose
        // tags are absent stay unset.
        when (curr.tagName) {
            "RegionConcurrencyType" -> builder.regionConcurrencyType = curr.tryData().parse { RegionConcurrencyType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#RegionConcurrencyType`)" }
            "RegionOrder" -> builder.regionOrder = deserializeRegionListShape(curr)
            "FailureToleranceCount" -> builder.failureToleranceCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#FailureToleranceCount`)" }
            "FailureTolerancePercentage" -> builder.failureTolerancePercentage = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#FailureTolerancePercentage`)" }
            "MaxConcurrentCount" -> builder.maxConcurrentCount = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#MaxConcurrentCount`)" }
            "MaxConcurrentPercentage" -> builder.maxConcurrentPercentage = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#MaxConcurrentPercentage`)" }
            "ConcurrencyMode" -> builder.concurrencyMode = curr.tryData().parse { ConcurrencyMode.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ConcurrencyMode`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
