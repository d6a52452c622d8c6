package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.PhysicalResourceIdContextKeyValuePair
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads a key-value pair from the reader's children, taking the text of Key and Value and ignoring
 * other tags. The builder then passes through correctErrors before build.
 */
internal fun deserializePhysicalResourceIdContextKeyValuePairDocument(reader: XmlTagReader): PhysicalResourceIdContextKeyValuePair {
    val builder = PhysicalResourceIdContextKeyValuePair.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Key`)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Value`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
