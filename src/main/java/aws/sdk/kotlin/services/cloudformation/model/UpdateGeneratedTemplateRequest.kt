/*
 * Carries the inputs for updating a generated template: its name, an optional new name, resources
 * to add or remove, a refresh flag and a template configuration. It is an immutable value filled
 * through its Builder, either from scratch by the companion invoke or from an existing request by
 * copy. The Builder also takes a nested lambda for templateConfiguration, so callers can build
 * that value inline.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateGeneratedTemplateRequest private constructor(builder: Builder) {
    /**
     * Lists are held by the reference given, so a mutable list passed in and changed afterwards is
     * seen through this request too.
     */
    public val addResources: List<ResourceDefinition>? = builder.addResources
    public val generatedTemplateName: String? = builder.generatedTemplateName
    public val newGeneratedTemplateName: String? = builder.newGeneratedTemplateName
    public val refreshAllResources: Boolean? = builder.refreshAllResources
    public val removeResources: List<String>? = builder.removeResources
    public val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGeneratedTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateGeneratedTemplateRequest(")
        append("addResources=$addResources,")
        append("generatedTemplateName=$generatedTemplateName,")
        append("newGeneratedTemplateName=$newGeneratedTemplateName,")
        append("refreshAllResources=$refreshAllResources,")
        append("removeResources=$removeResources,")
        append("templateConfiguration=$templateConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashes depend on their elements in order. Two requests with the same resources in a
        // different order therefore hash and compare differently.
        var result = addResources?.hashCode() ?: 0
        result = 31 * result + (generatedTemplateName?.hashCode() ?: 0)
        result = 31 * result + (newGeneratedTemplateName?.hashCode() ?: 0)
        result = 31 * result + (refreshAllResources?.hashCode() ?: 0)
        result = 31 * result + (removeResources?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or another class returns false here, before the cast.
        if (javaClass != other?.javaClass) return false

        other as UpdateGeneratedTemplateRequest

        if (addResources != other.addResources) return false
        if (generatedTemplateName != other.generatedTemplateName) return false
        if (newGeneratedTemplateName != other.newGeneratedTemplateName) return false
        if (refreshAllResources != other.refreshAllResources) return false
        if (removeResources != other.removeResources) return false
        if (templateConfiguration != other.templateConfiguration) return false

        return true
    }

    /**
     * Builder(this) takes the list references as they are, so the copy shares addResources and
     * removeResources with this request unless the block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGeneratedTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var addResources: List<ResourceDefinition>? = null
        public var generatedTemplateName: String? = null
        public var newGeneratedTemplateName: String? = null
        // Nullable Boolean, so leaving it unset is distinct from false.
        public var refreshAllResources: Boolean? = null
        public var removeResources: List<String>? = null
        public var templateConfiguration: TemplateConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateGeneratedTemplateRequest) : this() {
            this.addResources = x.addResources
            this.generatedTemplateName = x.generatedTemplateName
            this.newGeneratedTemplateName = x.newGeneratedTemplateName
            this.refreshAllResources = x.refreshAllResources
            this.removeResources = x.removeResources
            this.templateConfiguration = x.templateConfiguration
        }

        @PublishedApi
        internal fun build(): UpdateGeneratedTemplateRequest = UpdateGeneratedTemplateRequest(this)

        public fun templateConfiguration(block: TemplateConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a new TemplateConfiguration from the block alone and assigns it, replacing
            // any earlier value instead of merging into it.
            this.templateConfiguration = TemplateConfiguration.invoke(block)
        }

        // Returns the builder with no field changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
