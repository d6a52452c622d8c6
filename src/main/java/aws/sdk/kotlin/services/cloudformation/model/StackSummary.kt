/*
 * Holds one stack's summary as an immutable value in which every field may be null. Instances come
 * only from Builder. The companion invoke runs a configuration block on an empty builder. copy
 * first loads a builder from an existing summary and then runs the block. Each call returns a new
 * object and leaves the source untouched. equals and hashCode read the same eleven properties in
 * the same order, so equal summaries always hash alike. toString prints each property by name.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so Builder.build() is the only entry point. Each property reads the
 * builder's field once, here. Changing that builder afterwards therefore does not reach an
 * instance that is already built.
 */
public class StackSummary private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val deletionTime: Instant? = builder.deletionTime
    public val driftInformation: StackDriftInformationSummary? = builder.driftInformation
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    public val parentId: String? = builder.parentId
    public val rootId: String? = builder.rootId
    public val stackId: String? = builder.stackId
    public val stackName: String? = builder.stackName
    public val stackStatus: StackStatus? = builder.stackStatus
    public val stackStatusReason: String? = builder.stackStatusReason
    public val templateDescription: String? = builder.templateDescription

    public companion object {
        /**
         * For example, StackSummary { stackName = "a" } returns a summary whose other ten
         * properties are null. Every builder field starts as null, and build() adds no defaults or
         * checks.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSummary(")
        append("creationTime=$creationTime,")
        append("deletionTime=$deletionTime,")
        append("driftInformation=$driftInformation,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("parentId=$parentId,")
        append("rootId=$rootId,")
        append("stackId=$stackId,")
        append("stackName=$stackName,")
        append("stackStatus=$stackStatus,")
        append("stackStatusReason=$stackStatusReason,")
        append("templateDescription=$templateDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the first property's hash, using 0 for null. Each later property is folded
        // in as 31 * result + hash. Int arithmetic wraps on overflow instead of throwing. A
        // summary with all properties null hashes to 0.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (deletionTime?.hashCode() ?: 0)
        result = 31 * result + (driftInformation?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (rootId?.hashCode() ?: 0)
        result = 31 * result + (stackId?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        result = 31 * result + (stackStatus?.hashCode() ?: 0)
        result = 31 * result + (stackStatusReason?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null, or an object of any other class, unequal. It also
        // guarantees that the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as StackSummary

        if (creationTime != other.creationTime) return false
        if (deletionTime != other.deletionTime) return false
        if (driftInformation != other.driftInformation) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (parentId != other.parentId) return false
        if (rootId != other.rootId) return false
        if (stackId != other.stackId) return false
        if (stackName != other.stackName) return false
        if (stackStatus != other.stackStatus) return false
        if (stackStatusReason != other.stackStatusReason) return false
        if (templateDescription != other.templateDescription) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct instance that is equal to the source.
     * Nested values such as driftInformation are shared by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var deletionTime: Instant? = null
        public var driftInformation: StackDriftInformationSummary? = null
        public var lastUpdatedTime: Instant? = null
        public var parentId: String? = null
        public var rootId: String? = null
        public var stackId: String? = null
        public var stackName: String? = null
        public var stackStatus: StackStatus? = null
        public var stackStatusReason: String? = null
        public var templateDescription: String? = null

        // @PublishedApi lets the public inline invoke and copy call these internal constructors
        // from code compiled in another module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackSummary) : this() {
            this.creationTime = x.creationTime
            this.deletionTime = x.deletionTime
            this.driftInformation = x.driftInformation
            this.lastUpdatedTime = x.lastUpdatedTime
            this.parentId = x.parentId
            this.rootId = x.rootId
            this.stackId = x.stackId
            this.stackName = x.stackName
            this.stackStatus = x.stackStatus
            this.stackStatusReason = x.stackStatusReason
            this.templateDescription = x.templateDescription
        }

        @PublishedApi
        internal fun build(): StackSummary = StackSummary(this)

        // Builds a fresh StackDriftInformationSummary from block and replaces any earlier value.
        // Fields of a previously set driftInformation are not merged into the new one.
        public fun driftInformation(block: StackDriftInformationSummary.Builder.() -> kotlin.Unit) {
            this.driftInformation = StackDriftInformationSummary.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
