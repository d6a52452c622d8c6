/*
 * Types a hook target type with one known value, RESOURCE, mapped to the Resource singleton, while
 * fromValue wraps other strings in SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class HookTargetType {
    public abstract val value: String

    public object Resource : HookTargetType() {
        override val value: String
            get() = "RESOURCE"

        /**
         * Gives Resource, not the wire string RESOURCE kept in value.
         */
        override fun toString(): String = "Resource"
    }

    public data class SdkUnknown(override val value: String) : HookTargetType()

    public companion object {
        public fun fromValue(value: String): HookTargetType = when (value) {
            "RESOURCE" -> Resource
            else -> SdkUnknown(value)
        }

        public fun values(): List<HookTargetType> = values

        private val values: List<HookTargetType> by lazy {
            listOf(
                Resource
            )
        }
    }
}
