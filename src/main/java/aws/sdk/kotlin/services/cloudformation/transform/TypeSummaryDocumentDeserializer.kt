/*
 * Reads one TypeSummary XML element into a TypeSummary model object. A field descriptor is
 * declared for each expected child element and registered in an object descriptor that also
 * carries the element name and namespace. deserializeStruct then walks the children one at a time,
 * matches each to a descriptor and stores its converted value in a builder. Children with no
 * descriptor are skipped, and once the children run out the builder's correctErrors runs before
 * build returns the result.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.IdentityProvider
import aws.sdk.kotlin.services.cloudformation.model.RegistryType
import aws.sdk.kotlin.services.cloudformation.model.TypeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The descriptors are rebuilt on every call, and the when below matches each findNextFieldIndex
 * result against these descriptors' index values, so every descriptor declared here must also be
 * passed to field() in OBJ_DESCRIPTOR.
 */
internal fun deserializeTypeSummaryDocument(deserializer: Deserializer): TypeSummary {
    val builder = TypeSummary.Builder()
    val DEFAULTVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultVersionId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ISACTIVATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsActivated"))
    // Although declared with the Timestamp kind, this field is read as plain text and parsed as
    // ISO 8601 further down.
    val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastUpdated"))
    val LATESTPUBLICVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LatestPublicVersion"))
    val ORIGINALTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OriginalTypeName"))
    val PUBLICVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublicVersionNumber"))
    val PUBLISHERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublisherId"))
    // PublisherIdentity and Type are declared as Enum kinds, but their text is read as a string
    // and converted through the enum's fromValue.
    val PUBLISHERIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("PublisherIdentity"))
    val PUBLISHERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublisherName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Type"))
    val TYPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeArn"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TypeName"))
    // The two traits name the enclosing element and its namespace, and the fields added here are
    // the only ones findNextFieldIndex can resolve to an index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TypeSummary"))
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        field(DEFAULTVERSIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISACTIVATED_DESCRIPTOR)
        field(LASTUPDATED_DESCRIPTOR)
        field(LATESTPUBLICVERSION_DESCRIPTOR)
        field(ORIGINALTYPENAME_DESCRIPTOR)
        field(PUBLICVERSIONNUMBER_DESCRIPTOR)
        field(PUBLISHERID_DESCRIPTOR)
        field(PUBLISHERIDENTITY_DESCRIPTOR)
        field(PUBLISHERNAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPEARN_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes exactly one child, either by reading its value or by skipping it, so
        // the loop moves forward until the children are exhausted.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Assignments overwrite one another, so if an element such as DefaultVersionId
                // appears twice, the value read last is the one kept.
                DEFAULTVERSIONID_DESCRIPTOR.index -> builder.defaultVersionId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISACTIVATED_DESCRIPTOR.index -> builder.isActivated = deserializeBoolean()
                // The element text is converted to an Instant with fromIso8601 instead of being
                // stored as a string.
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = Instant.fromIso8601(deserializeString())
                LATESTPUBLICVERSION_DESCRIPTOR.index -> builder.latestPublicVersion = deserializeString()
                ORIGINALTYPENAME_DESCRIPTOR.index -> builder.originalTypeName = deserializeString()
                PUBLICVERSIONNUMBER_DESCRIPTOR.index -> builder.publicVersionNumber = deserializeString()
                PUBLISHERID_DESCRIPTOR.index -> builder.publisherId = deserializeString()
                PUBLISHERIDENTITY_DESCRIPTOR.index -> builder.publisherIdentity = IdentityProvider.fromValue(deserializeString())
                PUBLISHERNAME_DESCRIPTOR.index -> builder.publisherName = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = RegistryType.fromValue(deserializeString())
                TYPEARN_DESCRIPTOR.index -> builder.typeArn = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                // A null index means the struct has no more children; any index without a branch
                // above falls to skipValue, so unexpected elements are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every child has been read, so it sees the builder's final
    // state before build creates the immutable TypeSummary.
    builder.correctErrors()
    return builder.build()
}
