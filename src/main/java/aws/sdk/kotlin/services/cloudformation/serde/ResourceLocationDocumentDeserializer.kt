/*
 * Decodes a ResourceLocation from its StackName and LogicalResourceId text children into a
 * builder, ignoring other tags. A missing child leaves its field unset, and unreadable text raises
 * DeserializationException. The mapping reader uses it for both the source and the destination.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ResourceLocation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeResourceLocationDocument(reader: XmlTagReader): ResourceLocation {
    val builder = ResourceLocation.Builder()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "StackName" -> builder.stackName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#StackName`)", it) }
            "LogicalResourceId" -> builder.logicalResourceId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)", it) }
            else -> {}
        }
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
