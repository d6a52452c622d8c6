/*
 * Immutable request holding an optional client request token and stack name, built through a
 * Builder; both fields take part in toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelUpdateStackRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val stackName: String? = builder.stackName

    public companion object {
        /**
         * Neither field is required; unset fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelUpdateStackRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelUpdateStackRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("stackName=$stackName")
        append(")")
    }

    /**
     * Worked case: both null gives 0; a null token with a stack name gives 31 * 0 plus the name's
     * hash, which is the name's hash alone.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other classes are never equal.
        if (javaClass != other?.javaClass) return false

        other as CancelUpdateStackRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * Changing only stackName in the block keeps this request's token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CancelUpdateStackRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var stackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelUpdateStackRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): CancelUpdateStackRequest = CancelUpdateStackRequest(this)

        // Returns this builder without changes.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
