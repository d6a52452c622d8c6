/*
 * An immutable request carrying only an optional stackName, created through the Builder DSL;
 * equals, hashCode and toString all depend on that one field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStackPolicyRequest private constructor(builder: Builder) {
    public val stackName: String? = builder.stackName

    public companion object {
        /**
         * Runs Builder().apply(block).build(). Fields the block does not set stay null, so
         * GetStackPolicyRequest {} yields a request whose stackName is null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetStackPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStackPolicyRequest(")
        append("stackName=$stackName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = stackName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes null and any other type return false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as GetStackPolicyRequest

        if (stackName != other.stackName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStackPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStackPolicyRequest) : this() {
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): GetStackPolicyRequest = GetStackPolicyRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
