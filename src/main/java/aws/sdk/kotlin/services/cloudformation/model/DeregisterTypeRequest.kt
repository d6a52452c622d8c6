/*
 * Holds four optional inputs (arn, type, typeName, versionId) as an immutable value that can only
 * be made through the nested Builder. DeregisterTypeRequest { ... } creates an empty Builder, runs
 * the block on it, and passes the Builder to the private constructor, where each property reads
 * its builder field once. copy seeds a Builder from an existing instance instead, so any field the
 * block does not set keeps its old value. equals, hashCode and toString all cover the same four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterTypeRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val type: RegistryType? = builder.type
    public val typeName: String? = builder.typeName
    public val versionId: String? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeregisterTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeregisterTypeRequest(")
        append("arn=$arn,")
        append("type=$type,")
        append("typeName=$typeName,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Folds in each field as 31 * result + hash, where null adds 0. With only typeName set to hash
     * h, the steps give 0, 0, h, then 31 * h.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeregisterTypeRequest

        if (arn != other.arn) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (versionId != other.versionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeregisterTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var type: RegistryType? = null
        public var typeName: String? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeregisterTypeRequest) : this() {
            this.arn = x.arn
            this.type = x.type
            this.typeName = x.typeName
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): DeregisterTypeRequest = DeregisterTypeRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
