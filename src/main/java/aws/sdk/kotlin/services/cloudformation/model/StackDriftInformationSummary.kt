/*
 * Holds an optional last-check Instant and an optional StackDriftStatus as one immutable value.
 * Callers set fields on the mutable Builder, and build passes that builder to the private
 * constructor, which reads each field once. The companion invoke starts from an empty builder, and
 * copy starts from a builder pre-filled from an existing summary. equals, hashCode and toString
 * all read the same two fields in the same order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StackDriftInformationSummary private constructor(builder: Builder) {
    public val lastCheckTimestamp: Instant? = builder.lastCheckTimestamp
    public val stackDriftStatus: StackDriftStatus? = builder.stackDriftStatus

    public companion object {
        /**
         * Runs the block on a new Builder whose fields start as null, so any field the block does
         * not set stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackDriftInformationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackDriftInformationSummary(")
        append("lastCheckTimestamp=$lastCheckTimestamp,")
        append("stackDriftStatus=$stackDriftStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a summary with no timestamp hashes to 31 * 0 +
        // hash(status), which is just the status hash.
        var result = lastCheckTimestamp?.hashCode() ?: 0
        result = 31 * result + (stackDriftStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackDriftInformationSummary

        if (lastCheckTimestamp != other.lastCheckTimestamp) return false
        if (stackDriftStatus != other.stackDriftStatus) return false

        return true
    }

    /**
     * Pre-fills a builder from this summary, lets the block overwrite fields, and builds a new
     * object; this one is unchanged because its fields are vals.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackDriftInformationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastCheckTimestamp: Instant? = null
        public var stackDriftStatus: StackDriftStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StackDriftInformationSummary) : this() {
            this.lastCheckTimestamp = x.lastCheckTimestamp
            this.stackDriftStatus = x.stackDriftStatus
        }

        @PublishedApi
        internal fun build(): StackDriftInformationSummary = StackDriftInformationSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
