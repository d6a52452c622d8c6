/*
 * Types where a hook runs, with PRE_PROVISION as its one known value, mapped to PreProvision.
 * fromValue maps any other string to SdkUnknown, so values() has a single entry.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class HookInvocationPoint {
    public abstract val value: String

    public object PreProvision : HookInvocationPoint() {
        override val value: String
            get() = "PRE_PROVISION"

        /**
         * Returns the Kotlin name, not the wire string PRE_PROVISION held in value.
         */
        override fun toString(): String = "PreProvision"
    }

    public data class SdkUnknown(override val value: String) : HookInvocationPoint()

    public companion object {
        public fun fromValue(value: String): HookInvocationPoint = when (value) {
            "PRE_PROVISION" -> PreProvision
            else -> SdkUnknown(value)
        }

        public fun values(): List<HookInvocationPoint> = values

        private val values: List<HookInvocationPoint> by lazy {
            listOf(
                PreProvision
            )
        }
    }
}
