/*
 * Maps deprecated-status strings to two singletons, Deprecated and Live, with SdkUnknown holding
 * any other string so new values still parse. value returns the wire string.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class DeprecatedStatus {
    public abstract val value: String

    public object Deprecated : DeprecatedStatus() {
        override val value: String
            get() = "DEPRECATED"

        override fun toString(): String = "Deprecated"
    }

    public object Live : DeprecatedStatus() {
        override val value: String
            get() = "LIVE"

        override fun toString(): String = "Live"
    }

    public data class SdkUnknown(override val value: String) : DeprecatedStatus()

    public companion object {
        /**
         * Matching is case-sensitive, so "live" does not match and becomes SdkUnknown("live").
         */
        public fun fromValue(value: String): DeprecatedStatus = when (value) {
            "DEPRECATED" -> Deprecated
            "LIVE" -> Live
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known variants and never includes SdkUnknown.
         */
        public fun values(): List<DeprecatedStatus> = values

        private val values: List<DeprecatedStatus> by lazy {
            listOf(
                Deprecated,
                Live
            )
        }
    }
}
