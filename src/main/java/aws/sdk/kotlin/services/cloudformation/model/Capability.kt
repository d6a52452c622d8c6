/*
 * Maps the three capability strings to singleton objects and keeps any other string in SdkUnknown;
 * value gives the uppercase wire string and toString the Kotlin name.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class Capability {
    public abstract val value: String

    public object CapabilityAutoExpand : Capability() {
        override val value: String
            get() = "CAPABILITY_AUTO_EXPAND"

        override fun toString(): String = "CapabilityAutoExpand"
    }

    public object CapabilityIam : Capability() {
        override val value: String
            get() = "CAPABILITY_IAM"

        override fun toString(): String = "CapabilityIam"
    }

    public object CapabilityNamedIam : Capability() {
        override val value: String
            get() = "CAPABILITY_NAMED_IAM"

        override fun toString(): String = "CapabilityNamedIam"
    }

    /**
     * Two SdkUnknown values holding the same string are equal, since it is a data class.
     */
    public data class SdkUnknown(override val value: String) : Capability()

    public companion object {
        /**
         * Case-sensitive: "CAPABILITY_IAM" gives CapabilityIam, while "capability_iam" gives
         * SdkUnknown.
         */
        public fun fromValue(value: String): Capability = when (value) {
            "CAPABILITY_AUTO_EXPAND" -> CapabilityAutoExpand
            "CAPABILITY_IAM" -> CapabilityIam
            "CAPABILITY_NAMED_IAM" -> CapabilityNamedIam
            else -> SdkUnknown(value)
        }

        public fun values(): List<Capability> = values

        /**
         * Built on first use; excludes SdkUnknown.
         */
        private val values: List<Capability> by lazy {
            listOf(
                CapabilityAutoExpand,
                CapabilityIam,
                CapabilityNamedIam
            )
        }
    }
}
