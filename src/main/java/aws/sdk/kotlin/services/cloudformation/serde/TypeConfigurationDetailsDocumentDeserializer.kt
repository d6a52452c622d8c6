/*
 * Reads one TypeConfigurationDetails from the child tags of a single XML element. Each known tag
 * name is assigned to the matching builder property, and unknown tags are dropped. The list
 * deserializer calls this once per member. If a tag repeats, the later value overwrites the
 * earlier one.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.TypeConfigurationDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTypeConfigurationDetailsDocument(reader: XmlTagReader): TypeConfigurationDetails {
    val builder = TypeConfigurationDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        when {
            // The boolean and timestamp parsers take the Result from tryData, so both a failed
            // read and a failed parse end in the same DeserializationException.
            curr.tagName == "IsDefaultConfiguration" -> builder.isDefaultConfiguration = parseBoolean(curr.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.cloudformation#IsDefaultConfiguration`)", it) }
            curr.tagName == "Configuration" -> builder.configuration = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeConfiguration`)", it) }
            // LastUpdated text must be in ISO 8601 form; any other form fails to parse and throws.
            curr.tagName == "LastUpdated" -> builder.lastUpdated = parseTimestamp(curr.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)", it) }
            curr.tagName == "TypeName" -> builder.typeName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeName`)", it) }
            curr.tagName == "Arn" -> builder.arn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeConfigurationArn`)", it) }
            curr.tagName == "Alias" -> builder.alias = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeConfigurationAlias`)", it) }
            curr.tagName == "TypeArn" -> builder.typeArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#TypeArn`)", it) }
        }
        curr.drop()
    }
    // correctErrors runs only after every child tag has been read, so it sees the builder's final
    // state before build.
    builder.correctErrors()
    return builder.build()
}
