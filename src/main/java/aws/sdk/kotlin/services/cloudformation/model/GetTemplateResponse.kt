/*
 * An immutable result holding the optional template text and the list of TemplateStage values
 * available for it, built and copied through Builder.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTemplateResponse private constructor(builder: Builder) {
    /**
     * Holds the exact list reference given to the builder; copy passes that same reference on
     * rather than a new list.
     */
    public val stagesAvailable: List<TemplateStage>? = builder.stagesAvailable
    public val templateBody: String? = builder.templateBody

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTemplateResponse(")
        append("stagesAvailable=$stagesAvailable,")
        append("templateBody=$templateBody")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing and equality follow element order and contents, so the same stages in
        // another order give a different hash and make equals false.
        var result = stagesAvailable?.hashCode() ?: 0
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTemplateResponse

        if (stagesAvailable != other.stagesAvailable) return false
        if (templateBody != other.templateBody) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stagesAvailable: List<TemplateStage>? = null
        public var templateBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTemplateResponse) : this() {
            // Assigns references only, so the builder and the source response share one
            // stagesAvailable list.
            this.stagesAvailable = x.stagesAvailable
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): GetTemplateResponse = GetTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
