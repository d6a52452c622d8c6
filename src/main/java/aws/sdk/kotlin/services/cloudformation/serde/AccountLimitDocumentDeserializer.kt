/*
 * Reads an AccountLimit from XML, taking Name as text and Value as an integer from the child tags
 * and ignoring any other tags.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AccountLimit
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAccountLimitDocument(reader: XmlTagReader): AccountLimit {
    val builder = AccountLimit.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Value text that is not an integer, such as "ten", fails parseInt and raises a
        // deserialization error. A later duplicate tag overwrites the earlier value.
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#LimitName`)" }
            "Value" -> builder.value = curr.tryData().parseInt().getOrDeserializeErr { "expected (integer: `com.amazonaws.cloudformation#LimitValue`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
