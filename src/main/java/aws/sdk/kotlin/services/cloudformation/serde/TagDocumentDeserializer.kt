/*
 * Reads one Tag element into a Key and Value pair, and deserializeTagsShape calls it per member.
 * For example, <Key>team</Key><Value>ops</Value> gives key team and value ops. A missing child
 * leaves its field unset, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Tag
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTagDocument(reader: XmlTagReader): Tag {
    val builder = Tag.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TagKey`)" }
            "Value" -> builder.value = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TagValue`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
