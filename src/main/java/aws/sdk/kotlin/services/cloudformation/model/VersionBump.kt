/*
 * Represents a version bump as Major, Minor or SdkUnknown, converting to and from its wire string
 * through value and fromValue.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class VersionBump {
    public abstract val value: String

    public object Major : VersionBump() {
        override val value: String
            get() = "MAJOR"

        /**
         * Returns the Kotlin name, not "MAJOR", because the wire string is held in value rather
         * than in toString.
         */
        override fun toString(): String = "Major"
    }

    public object Minor : VersionBump() {
        override val value: String
            get() = "MINOR"

        override fun toString(): String = "Minor"
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : VersionBump()

    public companion object {
        public fun fromValue(value: String): VersionBump = when (value) {
            "MAJOR" -> Major
            "MINOR" -> Minor
            else -> SdkUnknown(value)
        }

        public fun values(): List<VersionBump> = values

        private val values: List<VersionBump> by lazy {
            listOf(
                Major,
                Minor
            )
        }
    }
}
