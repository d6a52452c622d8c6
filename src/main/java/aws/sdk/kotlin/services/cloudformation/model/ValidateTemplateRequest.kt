/*
 * Carries a template either as inline body text or as a URL in an immutable request value. Both
 * fields are optional, and build checks neither. A request with both, one or neither of them set
 * is therefore constructed exactly as given.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateTemplateRequest private constructor(builder: Builder) {
    public val templateBody: String? = builder.templateBody
    public val templateUrl: String? = builder.templateUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidateTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateTemplateRequest(")
        // The whole template body is printed, so toString output grows with the size of the
        // template.
        append("templateBody=$templateBody,")
        append("templateUrl=$templateUrl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = templateBody?.hashCode() ?: 0
        // With only templateUrl set, the result is just its hash, because templateBody adds 0 and
        // 31*0 is 0.
        result = 31 * result + (templateUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValidateTemplateRequest

        if (templateBody != other.templateBody) return false
        if (templateUrl != other.templateUrl) return false

        return true
    }

    /**
     * A copy can switch from templateBody to templateUrl by setting one and nulling the other in
     * the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidateTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var templateBody: String? = null
        public var templateUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidateTemplateRequest) : this() {
            this.templateBody = x.templateBody
            this.templateUrl = x.templateUrl
        }

        @PublishedApi
        internal fun build(): ValidateTemplateRequest = ValidateTemplateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
