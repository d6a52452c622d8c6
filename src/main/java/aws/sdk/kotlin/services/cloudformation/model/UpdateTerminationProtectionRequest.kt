/*
 * Pairs a stack name with an optional termination protection flag in an immutable request value.
 * It is made through a Builder, from the companion invoke or by copy, and it compares, hashes and
 * prints by both fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTerminationProtectionRequest private constructor(builder: Builder) {
    /**
     * Nullable, so an unset flag is kept as null rather than false.
     */
    public val enableTerminationProtection: Boolean? = builder.enableTerminationProtection
    public val stackName: String? = builder.stackName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTerminationProtectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTerminationProtectionRequest(")
        append("enableTerminationProtection=$enableTerminationProtection,")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enableTerminationProtection?.hashCode() ?: 0
        // For example, with the flag true (hash 1231) and stackName null, the result is 31*1231+0
        // = 38161.
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any other class, before the cast.
        if (javaClass != other?.javaClass) return false

        other as UpdateTerminationProtectionRequest

        if (enableTerminationProtection != other.enableTerminationProtection) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * The block can change enableTerminationProtection alone, for example, and keep stackName from
     * this request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTerminationProtectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableTerminationProtection: Boolean? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTerminationProtectionRequest) : this() {
            this.enableTerminationProtection = x.enableTerminationProtection
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): UpdateTerminationProtectionRequest = UpdateTerminationProtectionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
