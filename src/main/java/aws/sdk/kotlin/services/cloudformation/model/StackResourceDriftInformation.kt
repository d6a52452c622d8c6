/*
 * Pairs an optional last-check Instant with an optional StackResourceDriftStatus. A mutable
 * Builder collects the two values, through the companion invoke or through copy from an existing
 * object. build hands the builder to the private constructor, which freezes both values. equals,
 * hashCode and toString all read both fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackResourceDriftInformation private constructor(builder: Builder) {
    public val lastCheckTimestamp: Instant? = builder.lastCheckTimestamp
    public val stackResourceDriftStatus: StackResourceDriftStatus? = builder.stackResourceDriftStatus

    public companion object {
        /**
         * Fields that the block leaves unset stay null, so StackResourceDriftInformation { } has
         * both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackResourceDriftInformation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackResourceDriftInformation(")
        append("lastCheckTimestamp=$lastCheckTimestamp,")
        append("stackResourceDriftStatus=$stackResourceDriftStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // A null timestamp counts as 0, so with only the status set the result equals the status
        // hash. With both set, the result is 31 * hash(timestamp) + hash(status).
        var result = lastCheckTimestamp?.hashCode() ?: 0
        result = 31 * result + (stackResourceDriftStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackResourceDriftInformation

        if (lastCheckTimestamp != other.lastCheckTimestamp) return false
        if (stackResourceDriftStatus != other.stackResourceDriftStatus) return false

        return true
    }

    /**
     * Builds a new object from this one's two values after the block has run. The original stays
     * as it is, and the default block returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackResourceDriftInformation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastCheckTimestamp: Instant? = null
        public var stackResourceDriftStatus: StackResourceDriftStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackResourceDriftInformation) : this() {
            this.lastCheckTimestamp = x.lastCheckTimestamp
            this.stackResourceDriftStatus = x.stackResourceDriftStatus
        }

        @PublishedApi
        internal fun build(): StackResourceDriftInformation = StackResourceDriftInformation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
