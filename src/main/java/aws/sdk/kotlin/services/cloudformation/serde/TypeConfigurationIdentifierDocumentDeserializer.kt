/*
 * Reads one TypeConfigurationIdentifier from XML. It walks the child tags of the given reader,
 * copies the text of each known element into a builder, and returns the built model.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ThirdPartyType
import aws.sdk.kotlin.services.cloudformation.model.TypeConfigurationIdentifier
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeTypeConfigurationIdentifierDocument(reader: XmlTagReader): TypeConfigurationIdentifier {

    val builder = TypeConfigurationIdentifier.Builder()
    while (true) {
        // A null next tag ends the loop. An element with no children therefore yields a builder
        // with every field unset.
        val tag0 = reader.nextTag() ?: break

        // Tag names not listed here fall to the empty else branch and are skipped, and a name seen
        // twice keeps its last value. For Type, mapCatching sends a failure from
        // ThirdPartyType.fromValue into the same enum-expected DeserializationException as
        // unreadable text.
        when (tag0.tagName) {
            "TypeName" -> builder.typeName = tag0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeName`)", it) }
            "TypeConfigurationArn" -> builder.typeConfigurationArn = tag0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeConfigurationArn`)", it) }
            "Type" -> builder.type = tag0.tryData().mapCatching { ThirdPartyType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.cloudformation#ThirdPartyType`)", it) }
            "TypeConfigurationAlias" -> builder.typeConfigurationAlias = tag0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeConfigurationAlias`)", it) }
            "TypeArn" -> builder.typeArn = tag0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeArn`)", it) }
            else -> {}
        }
        // Every tag is dropped, matched or not, so the reader moves past this element before the
        // next sibling is read.
        tag0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
