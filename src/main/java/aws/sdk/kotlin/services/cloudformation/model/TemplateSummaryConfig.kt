/*
 * Wraps a single optional flag about unrecognized resource types in an immutable value. It is
 * built through Builder, either from the companion invoke or from copy.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TemplateSummaryConfig private constructor(builder: Builder) {
    /**
     * Null means the flag was not set, which is distinct from false in equals and hashCode.
     */
    public val treatUnrecognizedResourceTypesAsWarnings: Boolean? = builder.treatUnrecognizedResourceTypesAsWarnings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateSummaryConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateSummaryConfig(")
        append("treatUnrecognizedResourceTypesAsWarnings=$treatUnrecognizedResourceTypesAsWarnings")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just that field's hash: 1231 for true, 1237 for false, and 0
        // for null.
        var result = treatUnrecognizedResourceTypesAsWarnings?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TemplateSummaryConfig

        // Only this flag decides equality, so two configs with the same setting are equal even
        // when they are separate objects.
        if (treatUnrecognizedResourceTypesAsWarnings != other.treatUnrecognizedResourceTypesAsWarnings) return false

        return true
    }

    /**
     * For example, copy { treatUnrecognizedResourceTypesAsWarnings = true } returns a new config
     * while the original keeps its own setting.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TemplateSummaryConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var treatUnrecognizedResourceTypesAsWarnings: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateSummaryConfig) : this() {
            // Copies the flag so that copy starts from the source's value.
            this.treatUnrecognizedResourceTypesAsWarnings = x.treatUnrecognizedResourceTypesAsWarnings
        }

        @PublishedApi
        internal fun build(): TemplateSummaryConfig = TemplateSummaryConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
