/*
 * Models a response with no fields. All instances are equal, share the class hash code, and print
 * as "SetTypeConfigurationResponse" would print its field, here "SetStackPolicyResponse()". Its
 * Builder holds nothing.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetStackPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SetStackPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetStackPolicyResponse(")
        append(")")
    }

    /**
     * Every instance returns this same hash, which matches equals treating all instances as equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SetStackPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        // The seeding constructor copies nothing, because the response has no fields.
        @PublishedApi
        internal constructor(x: SetStackPolicyResponse) : this() {
        }

        @PublishedApi
        internal fun build(): SetStackPolicyResponse = SetStackPolicyResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
