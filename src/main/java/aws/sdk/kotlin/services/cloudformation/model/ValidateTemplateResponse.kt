/*
 * Holds the result of a template check: required capabilities with a reason, declared transforms,
 * a description and the template parameters. It is immutable and is built through its Builder,
 * either by the companion invoke or by copy. equals, hashCode and toString cover all five fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateTemplateResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values here and are not equal under equals.
     */
    public val capabilities: List<Capability>? = builder.capabilities
    public val capabilitiesReason: String? = builder.capabilitiesReason
    public val declaredTransforms: List<String>? = builder.declaredTransforms
    public val description: String? = builder.description
    public val parameters: List<TemplateParameter>? = builder.parameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidateTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateTemplateResponse(")
        append("capabilities=$capabilities,")
        append("capabilitiesReason=$capabilitiesReason,")
        append("declaredTransforms=$declaredTransforms,")
        append("description=$description,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the five fields with the factor 31. List fields hash by their elements in order,
        // and any null field adds 0.
        var result = capabilities?.hashCode() ?: 0
        result = 31 * result + (capabilitiesReason?.hashCode() ?: 0)
        result = 31 * result + (declaredTransforms?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ValidateTemplateResponse

        if (capabilities != other.capabilities) return false
        if (capabilitiesReason != other.capabilitiesReason) return false
        if (declaredTransforms != other.declaredTransforms) return false
        if (description != other.description) return false
        if (parameters != other.parameters) return false

        return true
    }

    /**
     * The Builder takes the three lists by reference, so the copy shares them with this response
     * unless the block sets new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidateTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capabilities: List<Capability>? = null
        public var capabilitiesReason: String? = null
        public var declaredTransforms: List<String>? = null
        public var description: String? = null
        public var parameters: List<TemplateParameter>? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from x, so copy keeps whatever its block does not set.
        @PublishedApi
        internal constructor(x: ValidateTemplateResponse) : this() {
            this.capabilities = x.capabilities
            this.capabilitiesReason = x.capabilitiesReason
            this.declaredTransforms = x.declaredTransforms
            this.description = x.description
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): ValidateTemplateResponse = ValidateTemplateResponse(this)

        // Returns the builder with every field as set.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
