/*
 * Maps status strings to four singleton values plus SdkUnknown, which keeps any other string
 * unchanged. value returns the matched string, such as IN_PROGRESS, while toString returns the
 * object name, such as InProgress.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class OperationStatus {
    public abstract val value: String

    public object Failed : OperationStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object InProgress : OperationStatus() {
        override val value: String
            get() = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    public object Pending : OperationStatus() {
        override val value: String
            get() = "PENDING"

        override fun toString(): String = "Pending"
    }

    public object Success : OperationStatus() {
        override val value: String
            get() = "SUCCESS"

        override fun toString(): String = "Success"
    }

    public data class SdkUnknown(override val value: String) : OperationStatus()

    public companion object {
        /**
         * Looks up exact strings only, so "Failed" maps to SdkUnknown("Failed"), and two such
         * results compare equal through the data class equals.
         */
        public fun fromValue(value: String): OperationStatus = when (value) {
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "PENDING" -> Pending
            "SUCCESS" -> Success
            else -> SdkUnknown(value)
        }

        public fun values(): List<OperationStatus> = values

        /**
         * Created lazily on first call; holds the four known statuses in declaration order and
         * excludes SdkUnknown.
         */
        private val values: List<OperationStatus> by lazy {
            listOf(
                Failed,
                InProgress,
                Pending,
                Success
            )
        }
    }
}
