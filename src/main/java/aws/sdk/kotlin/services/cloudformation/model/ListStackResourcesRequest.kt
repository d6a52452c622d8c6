/*
 * Carries two optional strings, a token and a stack name, as an immutable value built through the
 * nested Builder. Instances come from the companion invoke, which starts from an empty builder, or
 * from copy, which starts from this instance's values; either way build passes the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStackResourcesRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListStackResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStackResourcesRequest(")
        append("nextToken=$nextToken,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken null and stackName "a" gives 0 * 31 + 97 = 97, since "a".hashCode()
        // is 97.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null or any other type unequal before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ListStackResourcesRequest

        if (nextToken != other.nextToken) return false
        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListStackResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStackResourcesRequest) : this() {
            this.nextToken = x.nextToken
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): ListStackResourcesRequest = ListStackResourcesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
