/*
 * Immutable request value with three optional strings: logicalResourceId, physicalResourceId and
 * stackName. The companion invoke starts from an empty Builder and copy from one seeded with the
 * current values; either way, build hands the Builder to the private constructor. Nothing here
 * checks which fields are set, so a request with all three null builds without error.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStackResourcesRequest private constructor(builder: Builder) {
    public val logicalResourceId: String? = builder.logicalResourceId
    public val physicalResourceId: String? = builder.physicalResourceId
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStackResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStackResourcesRequest(")
        append("logicalResourceId=$logicalResourceId,")
        append("physicalResourceId=$physicalResourceId,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logicalResourceId?.hashCode() ?: 0
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        // With all three fields null, every step adds 0, so the hash is 0.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStackResourcesRequest

        if (logicalResourceId != other.logicalResourceId) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStackResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logicalResourceId: String? = null
        public var physicalResourceId: String? = null
        public var stackName: String? = null

        // The constructors and build are internal but marked @PublishedApi because the public
        // inline invoke and copy call them, and inline bodies are copied into callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStackResourcesRequest) : this() {
            this.logicalResourceId = x.logicalResourceId
            this.physicalResourceId = x.physicalResourceId
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): DescribeStackResourcesRequest = DescribeStackResourcesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
