/*
 * Carries the inputs for testing a registered type as an immutable request. The type can be
 * identified by an ARN string or by a kind plus a name, with an optional version and a log bucket.
 * Every field may be null, and build() checks no combination. Callers fill Builder through the
 * companion invoke, or through copy from an existing request. equals and hashCode cover all five
 * fields in order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestTypeRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val logDeliveryBucket: String? = builder.logDeliveryBucket
    /**
     * Can hold ThirdPartyType.SdkUnknown for a kind outside the three known ones.
     */
    public val type: ThirdPartyType? = builder.type
    public val typeName: String? = builder.typeName
    public val versionId: String? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestTypeRequest(")
        append("arn=$arn,")
        append("logDeliveryBucket=$logDeliveryBucket,")
        append("type=$type,")
        append("typeName=$typeName,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (logDeliveryBucket?.hashCode() ?: 0)
        // Hook, Module and Resource are plain objects and hash by identity, while SdkUnknown is a
        // data class and hashes by its string. So this term is stable for known kinds within one
        // run.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TestTypeRequest

        if (arn != other.arn) return false
        if (logDeliveryBucket != other.logDeliveryBucket) return false
        // Known kinds are singletons, so they compare equal. Two SdkUnknown values are equal when
        // their strings match.
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * For example, copy { versionId = null } keeps the other fields and removes only the version.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TestTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var logDeliveryBucket: String? = null
        public var type: ThirdPartyType? = null
        public var typeName: String? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestTypeRequest) : this() {
            this.arn = x.arn
            this.logDeliveryBucket = x.logDeliveryBucket
            this.type = x.type
            this.typeName = x.typeName
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): TestTypeRequest = TestTypeRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
