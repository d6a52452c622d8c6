/*
 * Maps the registry type strings HOOK, MODULE and RESOURCE to singleton objects. Any other string
 * is wrapped in SdkUnknown, so unrecognized values survive a round trip through value.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class RegistryType {
    public abstract val value: String

    public object Hook : RegistryType() {
        override val value: String
            get() = "HOOK"

        override fun toString(): String = "Hook"
    }

    public object Module : RegistryType() {
        override val value: String
            get() = "MODULE"

        override fun toString(): String = "Module"
    }

    public object Resource : RegistryType() {
        override val value: String
            get() = "RESOURCE"

        override fun toString(): String = "Resource"
    }

    public data class SdkUnknown(override val value: String) : RegistryType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("HOOK") returns Hook, while "hook"
         * becomes SdkUnknown("hook").
         */
        public fun fromValue(value: String): RegistryType = when (value) {
            "HOOK" -> Hook
            "MODULE" -> Module
            "RESOURCE" -> Resource
            else -> SdkUnknown(value)
        }

        public fun values(): List<RegistryType> = values

        /**
         * Built on the first call to values(). It lists only the three known objects, never an
         * SdkUnknown.
         */
        private val values: List<RegistryType> by lazy {
            listOf(
                Hook,
                Module,
                Resource
            )
        }
    }
}
