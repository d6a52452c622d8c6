/*
 * An immutable result holding the optional stackPolicyBody string, built through the same Builder
 * DSL as the request types. copy lets a caller derive a variant with a changed body while this
 * instance stays untouched.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStackPolicyResponse private constructor(builder: Builder) {
    public val stackPolicyBody: String? = builder.stackPolicyBody

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetStackPolicyResponse = Builder().apply(block).build()
    }

    /**
     * The whole stackPolicyBody is placed in the output unabridged, so printing a response prints
     * the full policy text, and a null prints as the word null.
     */
    override fun toString(): String = buildString {
        append("GetStackPolicyResponse(")
        append("stackPolicyBody=$stackPolicyBody")
        append(")")
    }

    override fun hashCode(): Int {
        var result = stackPolicyBody?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetStackPolicyResponse

        if (stackPolicyBody != other.stackPolicyBody) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStackPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stackPolicyBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStackPolicyResponse) : this() {
            this.stackPolicyBody = x.stackPolicyBody
        }

        @PublishedApi
        internal fun build(): GetStackPolicyResponse = GetStackPolicyResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
