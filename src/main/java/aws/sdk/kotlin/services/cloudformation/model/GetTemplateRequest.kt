/*
 * An immutable request with three optional selectors, changeSetName, stackName and templateStage,
 * assembled through Builder. Each property is read from the builder once at construction, so later
 * changes to a builder do not reach an already built request.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTemplateRequest private constructor(builder: Builder) {
    public val changeSetName: String? = builder.changeSetName
    public val stackName: String? = builder.stackName
    public val templateStage: TemplateStage? = builder.templateStage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTemplateRequest(")
        append("changeSetName=$changeSetName,")
        append("stackName=$stackName,")
        append("templateStage=$templateStage")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order as 31 * result + hash, with null counting as 0.
        // With only templateStage set to hash h the result is h, while with only changeSetName set
        // to hash c it is 961 * c, so the order of these lines shapes the value.
        var result = changeSetName?.hashCode() ?: 0
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (templateStage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetTemplateRequest

        if (changeSetName != other.changeSetName) return false
        // Each field is compared with ==, so a null equals only another null.
        if (stackName != other.stackName) return false
        if (templateStage != other.templateStage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeSetName: String? = null
        public var stackName: String? = null
        public var templateStage: TemplateStage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTemplateRequest) : this() {
            this.changeSetName = x.changeSetName
            this.stackName = x.stackName
            this.templateStage = x.templateStage
        }

        @PublishedApi
        internal fun build(): GetTemplateRequest = GetTemplateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
