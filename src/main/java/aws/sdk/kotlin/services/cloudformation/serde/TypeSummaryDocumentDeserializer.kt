/*
 * Reads one TypeSummary element; deserializeTypeSummariesShape calls it per member. Most children
 * are strings copied from tag text. IsActivated is a boolean, LastUpdated is an ISO 8601
 * timestamp, and PublisherIdentity and Type are enums whose fromValue runs inside mapCatching.
 * Every child is read from its own text with no nested reader, and any failed read raises a
 * deserialization error naming the expected shape.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.IdentityProvider
import aws.sdk.kotlin.services.cloudformation.model.RegistryType
import aws.sdk.kotlin.services.cloudformation.model.TypeSummary
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTypeSummaryDocument(reader: XmlTagReader): TypeSummary {
    val builder = TypeSummary.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // LatestPublicVersion and PublicVersionNumber both check against the PublicVersionNumber
        // shape, and OriginalTypeName and TypeName both check against TypeName, yet each fills its
        // own field. IsActivated accepts true or false through parseBoolean. Version ids are kept
        // as strings, so a value with leading zeros keeps them.
        when (curr.tagName) {
            "DefaultVersionId" -> builder.defaultVersionId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TypeVersionId`)" }
            "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Description`)" }
            "IsActivated" -> builder.isActivated = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#IsActivated`)" }
            "LastUpdated" -> builder.lastUpdated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
            "LatestPublicVersion" -> builder.latestPublicVersion = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PublicVersionNumber`)" }
            "OriginalTypeName" -> builder.originalTypeName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TypeName`)" }
            "PublicVersionNumber" -> builder.publicVersionNumber = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PublicVersionNumber`)" }
            "PublisherId" -> builder.publisherId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PublisherId`)" }
            "PublisherIdentity" -> builder.publisherIdentity = curr.tryData().mapCatching { IdentityProvider.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#IdentityProvider`)" }
            "PublisherName" -> builder.publisherName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PublisherName`)" }
            "Type" -> builder.type = curr.tryData().mapCatching { RegistryType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#RegistryType`)" }
            "TypeArn" -> builder.typeArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TypeArn`)" }
            "TypeName" -> builder.typeName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TypeName`)" }
        }
        curr.drop()
    }
    // correctErrors runs only after the loop, so it sees every field the children set.
    builder.correctErrors()
    return builder.build()
}
