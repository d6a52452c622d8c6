/*
 * Maps the status strings of a stack set operation result to five singleton objects, each giving
 * its wire string as value and a PascalCase name from toString. fromValue does an exact,
 * case-sensitive match and wraps any other string in SdkUnknown, so parsing never throws. values
 * lists the five known objects only.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackSetOperationResultStatus {
    public abstract val value: String

    public object Cancelled : StackSetOperationResultStatus() {
        override val value: String
            get() = "CANCELLED"

        override fun toString(): String = "Cancelled"
    }

    public object Failed : StackSetOperationResultStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object Pending : StackSetOperationResultStatus() {
        override val value: String
            get() = "PENDING"

        override fun toString(): String = "Pending"
    }

    public object Running : StackSetOperationResultStatus() {
        override val value: String
            get() = "RUNNING"

        override fun toString(): String = "Running"
    }

    public object Succeeded : StackSetOperationResultStatus() {
        override val value: String
            get() = "SUCCEEDED"

        override fun toString(): String = "Succeeded"
    }

    /**
     * A data class, so two SdkUnknown holding the same string are equal. It never equals a known
     * object, even when built directly from a string such as "FAILED".
     */
    public data class SdkUnknown(override val value: String) : StackSetOperationResultStatus()

    public companion object {
        public fun fromValue(value: String): StackSetOperationResultStatus = when (value) {
            "CANCELLED" -> Cancelled
            "FAILED" -> Failed
            "PENDING" -> Pending
            "RUNNING" -> Running
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackSetOperationResultStatus> = values

        private val values: List<StackSetOperationResultStatus> by lazy {
            listOf(
                Cancelled,
                Failed,
                Pending,
                Running,
                Succeeded
            )
        }
    }
}
