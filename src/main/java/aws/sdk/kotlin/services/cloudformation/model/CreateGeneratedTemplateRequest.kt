/*
 * Carries the inputs of a create-generated-template request as four nullable fields, assembled
 * through the nested Builder and frozen by the private constructor. Besides the plain property
 * setters, the Builder offers a nested DSL setter for templateConfiguration. equals and hashCode
 * include all four fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGeneratedTemplateRequest private constructor(builder: Builder) {
    public val generatedTemplateName: String? = builder.generatedTemplateName
    /**
     * Stores the same list reference the builder held, so the list handed to the builder is the
     * one this request exposes.
     */
    public val resources: List<ResourceDefinition>? = builder.resources
    public val stackName: String? = builder.stackName
    public val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGeneratedTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGeneratedTemplateRequest(")
        append("generatedTemplateName=$generatedTemplateName,")
        append("resources=$resources,")
        append("stackName=$stackName,")
        append("templateConfiguration=$templateConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = generatedTemplateName?.hashCode() ?: 0
        // List hashes depend on element order and on each element's hash. The same resources in a
        // different order give a different hash and make the requests unequal.
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateGeneratedTemplateRequest

        if (generatedTemplateName != other.generatedTemplateName) return false
        if (resources != other.resources) return false
        if (stackName != other.stackName) return false
        if (templateConfiguration != other.templateConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGeneratedTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var generatedTemplateName: String? = null
        public var resources: List<ResourceDefinition>? = null
        public var stackName: String? = null
        public var templateConfiguration: TemplateConfiguration? = null

        @PublishedApi
        internal constructor()

        // Carries over all four fields, including the resources list by reference.
        @PublishedApi
        internal constructor(x: CreateGeneratedTemplateRequest) : this() {
            this.generatedTemplateName = x.generatedTemplateName
            this.resources = x.resources
            this.stackName = x.stackName
            this.templateConfiguration = x.templateConfiguration
        }

        @PublishedApi
        internal fun build(): CreateGeneratedTemplateRequest = CreateGeneratedTemplateRequest(this)

        // Builds a TemplateConfiguration from block through its companion invoke and assigns it.
        // This replaces any earlier value, including one carried over by copy, rather than editing
        // that value.
        public fun templateConfiguration(block: TemplateConfiguration.Builder.() -> kotlin.Unit) {
            this.templateConfiguration = TemplateConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
