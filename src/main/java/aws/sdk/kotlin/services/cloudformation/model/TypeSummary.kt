/*
 * Describes one registry type as an immutable record of thirteen optional fields, covering
 * versions, publisher details, activation state, type kind and identifiers. The Builder holds the
 * mutable values. The companion invoke and copy fill it through a lambda, and build calls the
 * private constructor, which reads each field once. toString, hashCode and equals each walk the
 * same thirteen fields in declaration order. A field added to the class must therefore be added to
 * all three and to the Builder's copy constructor to keep them consistent.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TypeSummary private constructor(builder: Builder) {
    public val defaultVersionId: String? = builder.defaultVersionId
    public val description: String? = builder.description
    /**
     * Nullable, so an unset activation state stays null rather than defaulting to false.
     */
    public val isActivated: Boolean? = builder.isActivated
    public val lastUpdated: Instant? = builder.lastUpdated
    public val latestPublicVersion: String? = builder.latestPublicVersion
    public val originalTypeName: String? = builder.originalTypeName
    public val publicVersionNumber: String? = builder.publicVersionNumber
    public val publisherId: String? = builder.publisherId
    public val publisherIdentity: IdentityProvider? = builder.publisherIdentity
    public val publisherName: String? = builder.publisherName
    /**
     * Kept nullable so that a summary with no registry type still builds.
     */
    public val type: RegistryType? = builder.type
    public val typeArn: String? = builder.typeArn
    public val typeName: String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TypeSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field, and a null field appears as the text "null".
     */
    override fun toString(): String = buildString {
        append("TypeSummary(")
        append("defaultVersionId=$defaultVersionId,")
        append("description=$description,")
        append("isActivated=$isActivated,")
        append("lastUpdated=$lastUpdated,")
        append("latestPublicVersion=$latestPublicVersion,")
        append("originalTypeName=$originalTypeName,")
        append("publicVersionNumber=$publicVersionNumber,")
        append("publisherId=$publisherId,")
        append("publisherIdentity=$publisherIdentity,")
        append("publisherName=$publisherName,")
        append("type=$type,")
        append("typeArn=$typeArn,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with the factor 31, and each null field adds 0. With every field null
        // the result is 0. With only typeName set, the result is typeName's own hash, since
        // typeName is folded in last and nothing multiplies it.
        var result = defaultVersionId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isActivated?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (latestPublicVersion?.hashCode() ?: 0)
        result = 31 * result + (originalTypeName?.hashCode() ?: 0)
        result = 31 * result + (publicVersionNumber?.hashCode() ?: 0)
        result = 31 * result + (publisherId?.hashCode() ?: 0)
        result = 31 * result + (publisherIdentity?.hashCode() ?: 0)
        result = 31 * result + (publisherName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeArn?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different runtime class, or null, returns false before the cast below can fail.
        if (javaClass != other?.javaClass) return false

        other as TypeSummary

        if (defaultVersionId != other.defaultVersionId) return false
        if (description != other.description) return false
        if (isActivated != other.isActivated) return false
        if (lastUpdated != other.lastUpdated) return false
        if (latestPublicVersion != other.latestPublicVersion) return false
        if (originalTypeName != other.originalTypeName) return false
        if (publicVersionNumber != other.publicVersionNumber) return false
        if (publisherId != other.publisherId) return false
        if (publisherIdentity != other.publisherIdentity) return false
        if (publisherName != other.publisherName) return false
        if (type != other.type) return false
        if (typeArn != other.typeArn) return false
        if (typeName != other.typeName) return false

        return true
    }

    /**
     * Copies through the Builder, so the block overrides only what it sets, and all other values
     * are carried over by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TypeSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultVersionId: String? = null
        public var description: String? = null
        public var isActivated: Boolean? = null
        public var lastUpdated: Instant? = null
        public var latestPublicVersion: String? = null
        public var originalTypeName: String? = null
        public var publicVersionNumber: String? = null
        public var publisherId: String? = null
        public var publisherIdentity: IdentityProvider? = null
        public var publisherName: String? = null
        public var type: RegistryType? = null
        public var typeArn: String? = null
        public var typeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TypeSummary) : this() {
            this.defaultVersionId = x.defaultVersionId
            this.description = x.description
            this.isActivated = x.isActivated
            this.lastUpdated = x.lastUpdated
            this.latestPublicVersion = x.latestPublicVersion
            this.originalTypeName = x.originalTypeName
            this.publicVersionNumber = x.publicVersionNumber
            this.publisherId = x.publisherId
            this.publisherIdentity = x.publisherIdentity
            this.publisherName = x.publisherName
            this.type = x.type
            this.typeArn = x.typeArn
            this.typeName = x.typeName
        }

        @PublishedApi
        internal fun build(): TypeSummary = TypeSummary(this)

        // Leaves every field as set and returns the same builder for chaining.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
