package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable result object. The private constructor means instances come only from Builder.build(),
 * which reads each builder field once, so later builder changes never reach a built instance. The
 * resources list is kept by reference, not copied.
 */
public class DescribeGeneratedTemplateResponse private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val generatedTemplateId: String? = builder.generatedTemplateId
    public val generatedTemplateName: String? = builder.generatedTemplateName
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    public val progress: TemplateProgress? = builder.progress
    public val resources: List<ResourceDetail>? = builder.resources
    public val stackId: String? = builder.stackId
    public val status: GeneratedTemplateStatus? = builder.status
    public val statusReason: String? = builder.statusReason
    public val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration
    public val totalWarnings: Int? = builder.totalWarnings

    override fun toString(): String = buildString {
        append("DescribeGeneratedTemplateResponse(")
        append("creationTime=$creationTime,")
        append("generatedTemplateId=$generatedTemplateId,")
        append("generatedTemplateName=$generatedTemplateName,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("progress=$progress,")
        append("resources=$resources,")
        append("stackId=$stackId,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("templateConfiguration=$templateConfiguration,")
        append("totalWarnings=$totalWarnings")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. Keep this
     * field set identical to equals so that equal objects hash equally. With every field null
     * except totalWarnings = 5, the result is 5.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (generatedTemplateId?.hashCode() ?: 0)
        result = 31 * result + (generatedTemplateName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        // An Int hashes to its own value, so the number is added directly.
        result = 31 * result + (totalWarnings ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as DescribeGeneratedTemplateResponse

        if (creationTime != other.creationTime) return false
        if (generatedTemplateId != other.generatedTemplateId) return false
        if (generatedTemplateName != other.generatedTemplateName) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (progress != other.progress) return false
        // List equality compares element by element and depends on order.
        if (resources != other.resources) return false
        if (stackId != other.stackId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (templateConfiguration != other.templateConfiguration) return false
        if (totalWarnings != other.totalWarnings) return false

        return true
    }

    /**
     * Starts from a builder filled with this instance's values, so only the fields set in block
     * differ. The default empty block yields an equal instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeGeneratedTemplateResponse = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write DescribeGeneratedTemplateResponse { ... } on a fresh builder whose
        // fields all start null.
        public operator fun invoke(block: Builder.() -> Unit): DescribeGeneratedTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>The time at which the template was created.</p>
         */
        public var creationTime: Instant? = null

        /**
         * <p>The Amazon resource name (ARN) of the generated template. You can use the ARN with <code>DescribeGeneratedTemplate</code> or <code>DeleteGeneratedTemplate</code>.</p>
         */
        public var generatedTemplateId: String? = null

        /**
         * <p>The name of the generated template.</p>
         */
        public var generatedTemplateName: String? = null

        /**
         * <p>The time at which the generated template was last updated.</p>
         */
        public var lastUpdatedTime: Instant? = null

        /**
         * <p>For resource imports, this shows the status of the resource import operation. Template generation can complete without a successful resource import operation.</p>
         */
        public var progress: TemplateProgress? = null

        /**
         * <p>A list of resource objects for resources included in the generated template.</p>
         */
        public var resources: List<ResourceDetail>? = null

        /**
         * <p>The Amazon resource name (ARN) of the CloudFormation stack, in the form <code>arn:partition:service:Region:accountID:stackName/stackID</code>.</p>
         */
        public var stackId: String? = null

        /**
         * <p>The status of the template generation. <code>CreatePending</code> is the initial state, meaning the template has not yet started generating. <code>UpdatePending</code> is for templates that are being regenerated. <code>CreateInProgress</code> and <code>UpdateInProgress</code> indicate that the template is actively generating. <code>CreateComplete</code> and <code>UpdateComplete</code> mean the template was successfully created or updated. <code>CreateFailed</code> and <code>UpdateFailed</code> indicate that template generation encountered errors. <code>DeleteInProgress</code> means the template is being deleted.</p>
         */
        public var status: GeneratedTemplateStatus? = null

        /**
         * <p>Information about why the template wasn't created if the status shows as <code>failed</code>.</p>
         */
        public var statusReason: String? = null

        /**
         * <p>The configuration details of the generated template.</p>
         */
        public var templateConfiguration: TemplateConfiguration? = null

        /**
         * <p>The number of warning messages generated for this template.</p>
         */
        public var totalWarnings: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field. A field added to the class must also be added here, or copy() will
         * drop it.
         */
        @PublishedApi
        internal constructor(x: DescribeGeneratedTemplateResponse) : this() {
            this.creationTime = x.creationTime
            this.generatedTemplateId = x.generatedTemplateId
            this.generatedTemplateName = x.generatedTemplateName
            this.lastUpdatedTime = x.lastUpdatedTime
            this.progress = x.progress
            this.resources = x.resources
            this.stackId = x.stackId
            this.status = x.status
            this.statusReason = x.statusReason
            this.templateConfiguration = x.templateConfiguration
            this.totalWarnings = x.totalWarnings
        }

        /**
         * PublishedApi keeps this internal while still letting public inline functions call it.
         */
        @PublishedApi
        internal fun build(): DescribeGeneratedTemplateResponse = DescribeGeneratedTemplateResponse(this)

        /**
         * Builds a new TemplateProgress from block and replaces any existing value rather than
         * merging with it.
         */
        public fun progress(block: TemplateProgress.Builder.() -> Unit) {
            this.progress = awsSdkKotlinServicesCloudformationModelTemplateProgressDslBuilderRef.invoke(block)
        }

        public fun templateConfiguration(block: TemplateConfiguration.Builder.() -> Unit) {
            this.templateConfiguration = awsSdkKotlinServicesCloudformationModelTemplateConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * No field needs correcting here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

/**
 * Companion references that the nested-builder functions use to call invoke(block).
 */
private val awsSdkKotlinServicesCloudformationModelTemplateProgressDslBuilderRef = TemplateProgress
private val awsSdkKotlinServicesCloudformationModelTemplateConfigurationDslBuilderRef = TemplateConfiguration
