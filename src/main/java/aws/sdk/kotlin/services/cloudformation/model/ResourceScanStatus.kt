/*
 * Maps the scan status strings COMPLETE, EXPIRED, FAILED and IN_PROGRESS to singletons, with
 * SdkUnknown preserving any other string. Each object's value is the upper-case string, while
 * toString gives the object name.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ResourceScanStatus {
    public abstract val value: String

    public object Complete : ResourceScanStatus() {
        override val value: String
            get() = "COMPLETE"

        override fun toString(): String = "Complete"
    }

    public object Expired : ResourceScanStatus() {
        override val value: String
            get() = "EXPIRED"

        override fun toString(): String = "Expired"
    }

    public object Failed : ResourceScanStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object InProgress : ResourceScanStatus() {
        override val value: String
            get() = "IN_PROGRESS"

        /**
         * toString and value differ here: value is "IN_PROGRESS" but toString is "InProgress", so
         * write the status out with value, not string interpolation.
         */
        override fun toString(): String = "InProgress"
    }

    public data class SdkUnknown(override val value: String) : ResourceScanStatus()

    public companion object {
        /**
         * Expects the upper-case forms; "InProgress" becomes SdkUnknown("InProgress").
         */
        public fun fromValue(value: String): ResourceScanStatus = when (value) {
            "COMPLETE" -> Complete
            "EXPIRED" -> Expired
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceScanStatus> = values

        /**
         * Holds the four known statuses and is created lazily on the first values() call.
         */
        private val values: List<ResourceScanStatus> by lazy {
            listOf(
                Complete,
                Expired,
                Failed,
                InProgress
            )
        }
    }
}
