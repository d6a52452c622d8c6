/*
 * Open set of detailed status strings. The two known values are singleton objects and any other
 * string is kept in SdkUnknown, so fromValue never fails and value returns the wire text for every
 * case.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class DetailedStatus {
    public abstract val value: String

    public object ConfigurationComplete : DetailedStatus() {
        override val value: String
            get() = "CONFIGURATION_COMPLETE"

        override fun toString(): String = "ConfigurationComplete"
    }

    public object ValidationFailed : DetailedStatus() {
        override val value: String
            get() = "VALIDATION_FAILED"

        override fun toString(): String = "ValidationFailed"
    }

    public data class SdkUnknown(override val value: String) : DetailedStatus()

    public companion object {
        public fun fromValue(value: String): DetailedStatus = when (value) {
            "CONFIGURATION_COMPLETE" -> ConfigurationComplete
            "VALIDATION_FAILED" -> ValidationFailed
            else -> SdkUnknown(value)
        }

        /**
         * The list holds only the two known objects, never SdkUnknown, and is created on first
         * use.
         */
        public fun values(): List<DetailedStatus> = values

        private val values: List<DetailedStatus> by lazy {
            listOf(
                ConfigurationComplete,
                ValidationFailed
            )
        }
    }
}
