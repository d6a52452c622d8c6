/*
 * Summarizes one generated template as an immutable value: its identifiers, timestamps, resource
 * count and status with reason, each of which may be null. A caller fills Builder through the
 * companion invoke, or through copy, which loads an existing summary first. build() passes the
 * builder to the private constructor, which reads each field once. equals and hashCode compare and
 * fold the same seven properties in the same order, so equal summaries hash alike.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TemplateSummary private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val generatedTemplateId: String? = builder.generatedTemplateId
    public val generatedTemplateName: String? = builder.generatedTemplateName
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    /**
     * Nullable and not range-checked: zero, negative or null values are stored as given.
     */
    public val numberOfResources: Int? = builder.numberOfResources
    public val status: GeneratedTemplateStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateSummary(")
        append("creationTime=$creationTime,")
        append("generatedTemplateId=$generatedTemplateId,")
        append("generatedTemplateName=$generatedTemplateName,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("numberOfResources=$numberOfResources,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each property as 31 * result + hash, with 0 for null, and wraps silently on Int
        // overflow. For example, numberOfResources 2 with every other field null gives 2 * 31 * 31
        // = 1922, because the two properties after it each multiply by 31 and add 0.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (generatedTemplateId?.hashCode() ?: 0)
        result = 31 * result + (generatedTemplateName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (numberOfResources?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null or any other type unequal, and this check comes
        // before the cast below.
        if (javaClass != other?.javaClass) return false

        other as TemplateSummary

        if (creationTime != other.creationTime) return false
        if (generatedTemplateId != other.generatedTemplateId) return false
        if (generatedTemplateName != other.generatedTemplateName) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (numberOfResources != other.numberOfResources) return false
        // status is compared with GeneratedTemplateStatus's own equals.
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * For example, copy { status = null; statusReason = null } clears both status fields and keeps
     * the identifiers and timestamps.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TemplateSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var generatedTemplateId: String? = null
        public var generatedTemplateName: String? = null
        public var lastUpdatedTime: Instant? = null
        public var numberOfResources: Int? = null
        public var status: GeneratedTemplateStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateSummary) : this() {
            this.creationTime = x.creationTime
            this.generatedTemplateId = x.generatedTemplateId
            this.generatedTemplateName = x.generatedTemplateName
            this.lastUpdatedTime = x.lastUpdatedTime
            this.numberOfResources = x.numberOfResources
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): TemplateSummary = TemplateSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
