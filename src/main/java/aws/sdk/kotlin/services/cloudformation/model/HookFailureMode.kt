/*
 * Types a hook's failure mode. FAIL and WARN map to the Fail and Warn singletons, whose toString
 * gives the camel-case name rather than the wire string held in value, and fromValue wraps
 * anything else in SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class HookFailureMode {
    public abstract val value: String

    public object Fail : HookFailureMode() {
        override val value: String
            get() = "FAIL"

        override fun toString(): String = "Fail"
    }

    public object Warn : HookFailureMode() {
        override val value: String
            get() = "WARN"

        override fun toString(): String = "Warn"
    }

    public data class SdkUnknown(override val value: String) : HookFailureMode()

    public companion object {
        public fun fromValue(value: String): HookFailureMode = when (value) {
            "FAIL" -> Fail
            "WARN" -> Warn
            else -> SdkUnknown(value)
        }

        public fun values(): List<HookFailureMode> = values

        /**
         * Holds only Fail and Warn, never an SdkUnknown.
         */
        private val values: List<HookFailureMode> by lazy {
            listOf(
                Fail,
                Warn
            )
        }
    }
}
