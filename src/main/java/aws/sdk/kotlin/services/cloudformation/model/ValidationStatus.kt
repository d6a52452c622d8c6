/*
 * Maps validation status strings to two known singletons, keeping any other string as SdkUnknown
 * so that new values still parse.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ValidationStatus {
    public abstract val value: String

    public object Failed : ValidationStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object Skipped : ValidationStatus() {
        override val value: String
            get() = "SKIPPED"

        override fun toString(): String = "Skipped"
    }

    public data class SdkUnknown(override val value: String) : ValidationStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" gives Failed, while "failed" gives
         * SdkUnknown("failed").
         */
        public fun fromValue(value: String): ValidationStatus = when (value) {
            "FAILED" -> Failed
            "SKIPPED" -> Skipped
            else -> SdkUnknown(value)
        }

        public fun values(): List<ValidationStatus> = values

        /**
         * Built once on first use, and lists only the known singletons, never SdkUnknown.
         */
        private val values: List<ValidationStatus> by lazy {
            listOf(
                Failed,
                Skipped
            )
        }
    }
}
