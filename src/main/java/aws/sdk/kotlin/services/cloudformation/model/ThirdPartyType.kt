/*
 * Maps the textual kind of a third-party extension onto a closed set: three singletons plus
 * SdkUnknown for any other string. fromValue and value convert in each direction.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ThirdPartyType {
    public abstract val value: String

    public object Hook : ThirdPartyType() {
        override val value: String
            get() = "HOOK"

        /**
         * toString returns the Kotlin name "Hook", while value returns the wire form "HOOK". Pass
         * value, not toString(), to fromValue, or the result is SdkUnknown("Hook").
         */
        override fun toString(): String = "Hook"
    }

    public object Module : ThirdPartyType() {
        override val value: String
            get() = "MODULE"

        override fun toString(): String = "Module"
    }

    public object Resource : ThirdPartyType() {
        override val value: String
            get() = "RESOURCE"

        override fun toString(): String = "Resource"
    }

    /**
     * Two SdkUnknown values with the same string are equal. SdkUnknown("HOOK") built directly is
     * still unequal to Hook.
     */
    public data class SdkUnknown(override val value: String) : ThirdPartyType()

    public companion object {
        public fun fromValue(value: String): ThirdPartyType = when (value) {
            "HOOK" -> Hook
            "MODULE" -> Module
            "RESOURCE" -> Resource
            else -> SdkUnknown(value)
        }

        public fun values(): List<ThirdPartyType> = values

        /**
         * Built lazily once and then shared. It holds the three known kinds in declaration order
         * and never includes SdkUnknown.
         */
        private val values: List<ThirdPartyType> by lazy {
            listOf(
                Hook,
                Module,
                Resource
            )
        }
    }
}
