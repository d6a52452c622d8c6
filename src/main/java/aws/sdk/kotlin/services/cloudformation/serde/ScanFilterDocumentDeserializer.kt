/*
 * Reads a ScanFilter whose only recognised child, Types, is a list handled by
 * deserializeResourceTypeFiltersShape. That list keeps each member's text in document order, so
 * <Types><member>x</member><member>y</member></Types> yields [x, y]. Other children are skipped at
 * both levels.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ScanFilter
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeScanFilterDocument(reader: XmlTagReader): ScanFilter {
    val builder = ScanFilter.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Types" -> builder.types = deserializeResourceTypeFiltersShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

internal fun deserializeResourceTypeFiltersShape(reader: XmlTagReader): List<String> {
    // An element with no member children gives an empty list rather than null.
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceTypeFilter`)" })
        }
        curr.drop()
    }
    return result
}
