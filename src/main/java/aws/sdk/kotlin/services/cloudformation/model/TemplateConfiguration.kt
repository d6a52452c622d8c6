/*
 * Pairs an optional deletion policy with an optional update-replace policy as an immutable value.
 * It is created through Builder, either empty from the companion invoke or seeded from an existing
 * instance by copy. The two policies travel together through builder, constructor, equality,
 * hashing and toString in the same fixed order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TemplateConfiguration private constructor(builder: Builder) {
    /**
     * Either policy may be null; build() fills in no default.
     */
    public val deletionPolicy: GeneratedTemplateDeletionPolicy? = builder.deletionPolicy
    public val updateReplacePolicy: GeneratedTemplateUpdateReplacePolicy? = builder.updateReplacePolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateConfiguration(")
        append("deletionPolicy=$deletionPolicy,")
        append("updateReplacePolicy=$updateReplacePolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses each policy type's own hashCode, with 0 for null, combined as 31 * first + second.
        // Two configurations with both policies null both hash to 0.
        var result = deletionPolicy?.hashCode() ?: 0
        result = 31 * result + (updateReplacePolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Each policy is compared with its own type's equals, so this result follows however those
        // types define equality.
        if (javaClass != other?.javaClass) return false

        other as TemplateConfiguration

        if (deletionPolicy != other.deletionPolicy) return false
        if (updateReplacePolicy != other.updateReplacePolicy) return false

        return true
    }

    /**
     * For example, copy { updateReplacePolicy = null } clears one policy and keeps the other,
     * while the source instance is unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TemplateConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deletionPolicy: GeneratedTemplateDeletionPolicy? = null
        public var updateReplacePolicy: GeneratedTemplateUpdateReplacePolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateConfiguration) : this() {
            this.deletionPolicy = x.deletionPolicy
            this.updateReplacePolicy = x.updateReplacePolicy
        }

        @PublishedApi
        internal fun build(): TemplateConfiguration = TemplateConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
