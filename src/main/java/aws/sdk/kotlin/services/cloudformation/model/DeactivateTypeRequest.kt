/*
 * Carries the inputs for deactivating a registered extension: an ARN, an extension kind and a
 * name, each optional and left null when unset. Instances are immutable and made only through the
 * nested Builder, either fresh through the companion invoke or seeded from an existing request
 * through copy, and build snapshots the builder's current values. Equality, hashing and toString
 * cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @property arn The Amazon Resource Name (ARN) of the extension.
 * @property type  The kind of extension.
 * @property typeName  The name of the registered extension.
 */
public class DeactivateTypeRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val type: aws.sdk.kotlin.services.cloudformation.model.ThirdPartyType? = builder.type
    public val typeName: kotlin.String? = builder.typeName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeactivateTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeactivateTypeRequest(")
        append("arn=$arn,")
        append("type=$type,")
        append("typeName=$typeName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Fields are combined with a multiplier of 31, and a null field counts as 0. For example,
        // with only typeName set to a value hashing to h, the result is 31*(31*0+0)+h = h.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeactivateTypeRequest

        if (arn != other.arn) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false

        return true
    }

    /**
     * Builder(this) pre-fills every field, so the block only needs to set what changes, and the
     * original request is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeactivateTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the extension.
         */
        public var arn: kotlin.String? = null

        /**
         *  The kind of extension.
         */
        public var type: aws.sdk.kotlin.services.cloudformation.model.ThirdPartyType? = null

        /**
         *  The name of the registered extension.
         */
        public var typeName: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: DeactivateTypeRequest) : this() {
            this.arn = x.arn
            this.type = x.type
            this.typeName = x.typeName
        }

        @kotlin.PublishedApi
        internal fun build(): DeactivateTypeRequest = DeactivateTypeRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
