/*
 * Carries the change set name, the stack name and a nextToken as an immutable request built only
 * through its Builder. invoke starts with every field null, while copy starts from an existing
 * request. A caller can therefore reuse a request and change only nextToken while keeping both
 * names.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeChangeSetRequest private constructor(builder: Builder) {
    public val changeSetName: String? = builder.changeSetName
    public val nextToken: String? = builder.nextToken
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeChangeSetRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, null ones as null, and strings appear without quotes, e.g.
     * DescribeChangeSetRequest(changeSetName=x,nextToken=null,stackName=y).
     */
    override fun toString(): String = buildString {
        append("DescribeChangeSetRequest(")
        append("changeSetName=$changeSetName,")
        append("nextToken=$nextToken,")
        append("stackName=$stackName")
        append(")")
    }

    /**
     * Example: with only changeSetName set to hash a, the steps give a, then 31 * a, then 961 * a.
     */
    override fun hashCode(): Int {
        var result = changeSetName?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeChangeSetRequest

        if (changeSetName != other.changeSetName) return false
        if (nextToken != other.nextToken) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeChangeSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeSetName: String? = null
        public var nextToken: String? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        // Copies each field from the source, so the copy block only needs to set what differs.
        @PublishedApi
        internal constructor(x: DescribeChangeSetRequest) : this() {
            this.changeSetName = x.changeSetName
            this.nextToken = x.nextToken
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): DescribeChangeSetRequest = DescribeChangeSetRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
