/*
 * Maps drift-detection status strings to five singleton cases plus SdkUnknown, which keeps any
 * other string. fromValue turns a string into a case, value turns a case back into its string, and
 * values lists only the five known cases.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackSetDriftDetectionStatus {
    public abstract val value: String

    public object Completed : StackSetDriftDetectionStatus() {
        override val value: String
            get() = "COMPLETED"

        /**
         * toString gives the case name rather than the string form: Completed prints "Completed",
         * while its value is "COMPLETED".
         */
        override fun toString(): String = "Completed"
    }

    public object Failed : StackSetDriftDetectionStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object InProgress : StackSetDriftDetectionStatus() {
        override val value: String
            get() = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    public object PartialSuccess : StackSetDriftDetectionStatus() {
        override val value: String
            get() = "PARTIAL_SUCCESS"

        override fun toString(): String = "PartialSuccess"
    }

    public object Stopped : StackSetDriftDetectionStatus() {
        override val value: String
            get() = "STOPPED"

        override fun toString(): String = "Stopped"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal. The known cases
     * are singletons compared by identity.
     */
    public data class SdkUnknown(override val value: String) : StackSetDriftDetectionStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "COMPLETED" gives Completed, while "completed"
         * gives SdkUnknown("completed").
         */
        public fun fromValue(value: String): StackSetDriftDetectionStatus = when (value) {
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "PARTIAL_SUCCESS" -> PartialSuccess
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackSetDriftDetectionStatus> = values

        /**
         * Built on first access through lazy and reused on every later call; SdkUnknown never
         * appears in it.
         */
        private val values: List<StackSetDriftDetectionStatus> by lazy {
            listOf(
                Completed,
                Failed,
                InProgress,
                PartialSuccess,
                Stopped
            )
        }
    }
}
