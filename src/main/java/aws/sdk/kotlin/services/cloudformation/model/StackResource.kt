package aws.sdk.kotlin.services.cloudformation.model

/**
 * Immutable value built only through the companion invoke or copy, both of which go through
 * Builder. Every property is nullable and nothing is checked, so a field left unset in the builder
 * stays null.
 */
public class StackResource private constructor(builder: Builder) {
    /**
     * User defined description associated with the resource.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Contains information about whether the resource's actual configuration has drifted from its expected template
     * configuration. You can use [DriftInformation.stackResourceDriftStatus] to determine the type of drift detected.
     */
    public val driftInformation: aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftInformation? = builder.driftInformation

    /**
     * The logical name of the resource specified in the template.
     */
    public val logicalResourceId: kotlin.String? = builder.logicalResourceId

    /**
     * Contains information about the module from which the resource was created, if the resource was created from a
     * module included in the stack template.
     *
     * For more information on modules, see [Using modules to encapsulate and reuse resource definitions][1] in the *CloudFormation User Guide*.
     *
     * [1]: https://docs.aws.amazon.com/AWSCloudFormation/latest/UserGuide/modules.html
     */
    public val moduleInfo: aws.sdk.kotlin.services.cloudformation.model.ModuleInfo? = builder.moduleInfo

    /**
     * The name or unique identifier that corresponds to a physical instance of this resource within a stack.
     */
    public val physicalResourceId: kotlin.String? = builder.physicalResourceId

    /**
     * Status of the resource.
     */
    public val resourceStatus: aws.sdk.kotlin.services.cloudformation.model.ResourceStatus? = builder.resourceStatus

    /**
     * Success/failure message associated with the resource.
     */
    public val resourceStatusReason: kotlin.String? = builder.resourceStatusReason

    /**
     * Type of resource. For more information, go to [Amazon Web Services Resource Types Reference][1] in the CloudFormation User
     * Guide.
     *
     * [1]: https://docs.aws.amazon.com/AWSCloudFormation/latest/UserGuide/aws-template-resource-type-ref.html
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * Unique identifier of the stack.
     */
    public val stackId: kotlin.String? = builder.stackId

    /**
     * The name associated with the stack.
     */
    public val stackName: kotlin.String? = builder.stackName

    /**
     * Time the status was last updated.
     */
    public val timestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.timestamp

    public companion object {
        /**
         * Starts from an empty builder, so any field the block does not assign is null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudformation.model.StackResource = Builder().apply(block).build()
    }

    /**
     * Lists every field, printing unset ones as "null". Only the last entry has no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("StackResource(")
        append("description=$description,")
        append("driftInformation=$driftInformation,")
        append("logicalResourceId=$logicalResourceId,")
        append("moduleInfo=$moduleInfo,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceStatus=$resourceStatus,")
        append("resourceStatusReason=$resourceStatusReason,")
        append("resourceType=$resourceType,")
        append("stackId=$stackId,")
        append("stackName=$stackName,")
        append("timestamp=$timestamp")
        append(")")
    }

    /**
     * Must cover the same fields as equals so that equal objects hash alike. A null field adds 0.
     * With description hash h and every other field null, the result is h * 31^10, wrapping on Int
     * overflow. With all fields null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (driftInformation?.hashCode() ?: 0)
        result = 31 * result + (logicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (moduleInfo?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceStatusReason?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all eleven properties by value. A property added to the class must be added here
     * and in hashCode together.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StackResource

        if (description != other.description) return false
        if (driftInformation != other.driftInformation) return false
        if (logicalResourceId != other.logicalResourceId) return false
        if (moduleInfo != other.moduleInfo) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceStatusReason != other.resourceStatusReason) return false
        if (resourceType != other.resourceType) return false
        if (stackId != other.stackId) return false
        if (stackName != other.stackName) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, then applies the block. With the default empty
     * block the result equals this one. Nested values are the same references, not rebuilt.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudformation.model.StackResource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * User defined description associated with the resource.
         */
        public var description: kotlin.String? = null

        /**
         * Contains information about whether the resource's actual configuration has drifted from its expected template
         * configuration. You can use [DriftInformation.stackResourceDriftStatus] to determine the type of drift detected.
         */
        public var driftInformation: aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftInformation? = null

        /**
         * The logical name of the resource specified in the template.
         */
        public var logicalResourceId: kotlin.String? = null

        /**
         * Contains information about the module from which the resource was created, if the resource was created from a
         * module included in the stack template.
         *
         * For more information on modules, see [Using modules to encapsulate and reuse resource definitions][1] in the *CloudFormation User Guide*.
         *
         * [1]: https://docs.aws.amazon.com/AWSCloudFormation/latest/UserGuide/modules.html
         */
        public var moduleInfo: aws.sdk.kotlin.services.cloudformation.model.ModuleInfo? = null

        /**
         * The name or unique identifier that corresponds to a physical instance of this resource within a stack.
         */
        public var physicalResourceId: kotlin.String? = null

        /**
         * Status of the resource.
         */
        public var resourceStatus: aws.sdk.kotlin.services.cloudformation.model.ResourceStatus? = null

        /**
         * Success/failure message associated with the resource.
         */
        public var resourceStatusReason: kotlin.String? = null

        /**
         * Type of resource. For more information, go to [Amazon Web Services Resource Types Reference][1] in the CloudFormation User
         * Guide.
         *
         * [1]: https://docs.aws.amazon.com/AWSCloudFormation/latest/UserGuide/aws-template-resource-type-ref.html
         */
        public var resourceType: kotlin.String? = null

        /**
         * Unique identifier of the stack.
         */
        public var stackId: kotlin.String? = null

        /**
         * The name associated with the stack.
         */
        public var stackName: kotlin.String? = null

        /**
         * Time the status was last updated.
         */
        public var timestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        // Internal, but published so public inline functions can call it. Callers normally reach
        // it through invoke.
        @kotlin.PublishedApi
        internal constructor()

        // Copies each property one by one. A new property not added here would be silently reset
        // to null by copy.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudformation.model.StackResource) : this() {
            this.description = x.description
            this.driftInformation = x.driftInformation
            this.logicalResourceId = x.logicalResourceId
            this.moduleInfo = x.moduleInfo
            this.physicalResourceId = x.physicalResourceId
            this.resourceStatus = x.resourceStatus
            this.resourceStatusReason = x.resourceStatusReason
            this.resourceType = x.resourceType
            this.stackId = x.stackId
            this.stackName = x.stackName
            this.timestamp = x.timestamp
        }

        // Performs no validation. Whatever is set, including nulls, goes straight into the new
        // instance.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudformation.model.StackResource = StackResource(this)

        /**
         * Contains information about whether the resource's actual configuration has drifted from its expected template
         * configuration. You can use [DriftInformation.stackResourceDriftStatus] to determine the type of drift detected.
         */
        public fun driftInformation(block: aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftInformation.Builder.() -> kotlin.Unit) {
            // Replaces any earlier driftInformation with one built only from this block. Fields
            // set on the previous value are not merged in.
            this.driftInformation = aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftInformation.invoke(block)
        }

        /**
         * Contains information about the module from which the resource was created, if the resource was created from a
         * module included in the stack template.
         *
         * For more information on modules, see [Using modules to encapsulate and reuse resource definitions][1] in the *CloudFormation User Guide*.
         *
         * [1]: https://docs.aws.amazon.com/AWSCloudFormation/latest/UserGuide/modules.html
         */
        public fun moduleInfo(block: aws.sdk.kotlin.services.cloudformation.model.ModuleInfo.Builder.() -> kotlin.Unit) {
            // Replaces any earlier moduleInfo outright with a value built from the block alone.
            // Nothing is merged with the previous value.
            this.moduleInfo = aws.sdk.kotlin.services.cloudformation.model.ModuleInfo.invoke(block)
        }

        // Returns the same builder unchanged. No field is filled or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
