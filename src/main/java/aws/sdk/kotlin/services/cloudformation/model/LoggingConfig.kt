/*
 * Carries a log group name and a role ARN as an immutable pair of nullable strings. Values are
 * built through the nested Builder, either from scratch via the companion invoke or from an
 * existing instance via copy. Equality, hashing and the text form all use both fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LoggingConfig private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val logRoleArn: String? = builder.logRoleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LoggingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoggingConfig(")
        append("logGroupName=$logGroupName,")
        append("logRoleArn=$logRoleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logGroupName?.hashCode() ?: 0
        result = 31 * result + (logRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoggingConfig

        if (logGroupName != other.logGroupName) return false
        if (logRoleArn != other.logRoleArn) return false

        return true
    }

    /**
     * copy leaves the original untouched: Builder(this) reads its two fields into a new builder,
     * the block overwrites any of them, and build returns a new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LoggingConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logGroupName: String? = null
        public var logRoleArn: String? = null

        // Marked @PublishedApi so the public inline invoke and copy, which expand into callers'
        // code, may still call this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LoggingConfig) : this() {
            this.logGroupName = x.logGroupName
            this.logRoleArn = x.logRoleArn
        }

        @PublishedApi
        internal fun build(): LoggingConfig = LoggingConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
