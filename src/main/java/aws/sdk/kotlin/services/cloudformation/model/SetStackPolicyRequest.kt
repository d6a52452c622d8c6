/*
 * Holds a stack name together with a policy, given either inline as a body string or by URL, for a
 * set-stack-policy call. The object is built from a Builder through invoke or copy. build performs
 * no checks, so any of the three fields may be null, and the body and the URL can both be set.
 * equals, hashCode and toString cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetStackPolicyRequest private constructor(builder: Builder) {
    public val stackName: String? = builder.stackName
    public val stackPolicyBody: String? = builder.stackPolicyBody
    public val stackPolicyUrl: String? = builder.stackPolicyUrl

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SetStackPolicyRequest = Builder().apply(block).build()
    }

    /**
     * toString includes the whole policy body text, so long policies make long output.
     */
    override fun toString(): String = buildString {
        append("SetStackPolicyRequest(")
        append("stackName=$stackName,")
        append("stackPolicyBody=$stackPolicyBody,")
        append("stackPolicyUrl=$stackPolicyUrl")
        append(")")
    }

    override fun hashCode(): Int {
        // The fold runs over stackName, then stackPolicyBody, then stackPolicyUrl, with 0 for each
        // null field. Swapping the values of body and URL generally changes the hash.
        var result = stackName?.hashCode() ?: 0
        result = 31 * result + (stackPolicyBody?.hashCode() ?: 0)
        result = 31 * result + (stackPolicyUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SetStackPolicyRequest

        if (stackName != other.stackName) return false
        if (stackPolicyBody != other.stackPolicyBody) return false
        if (stackPolicyUrl != other.stackPolicyUrl) return false

        return true
    }

    /**
     * For example, `req.copy { stackPolicyUrl = null; stackPolicyBody = b }` switches the policy
     * from a URL to an inline body and keeps stackName.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SetStackPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackName: String? = null
        public var stackPolicyBody: String? = null
        public var stackPolicyUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetStackPolicyRequest) : this() {
            this.stackName = x.stackName
            this.stackPolicyBody = x.stackPolicyBody
            this.stackPolicyUrl = x.stackPolicyUrl
        }

        @PublishedApi
        internal fun build(): SetStackPolicyRequest = SetStackPolicyRequest(this)

        // The function returns the Builder unchanged, so fields that are still null stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
