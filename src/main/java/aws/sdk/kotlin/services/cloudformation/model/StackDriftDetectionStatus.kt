/*
 * Maps the three drift detection strings to singleton objects and wraps any other string in
 * SdkUnknown so the raw value is kept. value gives the wire string, such as "DETECTION_FAILED",
 * and toString gives "DetectionFailed".
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackDriftDetectionStatus {
    public abstract val value: String

    public object DetectionComplete : StackDriftDetectionStatus() {
        override val value: String
            get() = "DETECTION_COMPLETE"

        override fun toString(): String = "DetectionComplete"
    }

    public object DetectionFailed : StackDriftDetectionStatus() {
        override val value: String
            get() = "DETECTION_FAILED"

        override fun toString(): String = "DetectionFailed"
    }

    public object DetectionInProgress : StackDriftDetectionStatus() {
        override val value: String
            get() = "DETECTION_IN_PROGRESS"

        override fun toString(): String = "DetectionInProgress"
    }

    public data class SdkUnknown(override val value: String) : StackDriftDetectionStatus()

    public companion object {
        /**
         * The match is exact, so "DETECTION_COMPLETE" returns DetectionComplete, while a lowercase
         * or unfamiliar string returns a new SdkUnknown and never throws.
         */
        public fun fromValue(value: String): StackDriftDetectionStatus = when (value) {
            "DETECTION_COMPLETE" -> DetectionComplete
            "DETECTION_FAILED" -> DetectionFailed
            "DETECTION_IN_PROGRESS" -> DetectionInProgress
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackDriftDetectionStatus> = values

        /**
         * The list is built on the first call to values() and cached. It holds the three known
         * objects and never an SdkUnknown.
         */
        private val values: List<StackDriftDetectionStatus> by lazy {
            listOf(
                DetectionComplete,
                DetectionFailed,
                DetectionInProgress
            )
        }
    }
}
