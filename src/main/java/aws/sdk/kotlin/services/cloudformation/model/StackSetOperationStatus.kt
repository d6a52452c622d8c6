/*
 * Maps stack set operation status strings to six singleton objects, with SdkUnknown holding any
 * other string so every input can be represented. Each object's value is the upper-case wire
 * string and its toString the PascalCase name. Logging therefore shows Stopping while value gives
 * STOPPING.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackSetOperationStatus {
    public abstract val value: String

    public object Failed : StackSetOperationStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object Queued : StackSetOperationStatus() {
        override val value: String
            get() = "QUEUED"

        override fun toString(): String = "Queued"
    }

    public object Running : StackSetOperationStatus() {
        override val value: String
            get() = "RUNNING"

        override fun toString(): String = "Running"
    }

    public object Stopped : StackSetOperationStatus() {
        override val value: String
            get() = "STOPPED"

        override fun toString(): String = "Stopped"
    }

    public object Stopping : StackSetOperationStatus() {
        override val value: String
            get() = "STOPPING"

        override fun toString(): String = "Stopping"
    }

    public object Succeeded : StackSetOperationStatus() {
        override val value: String
            get() = "SUCCEEDED"

        override fun toString(): String = "Succeeded"
    }

    public data class SdkUnknown(override val value: String) : StackSetOperationStatus()

    public companion object {
        /**
         * Whole-string, case-sensitive match: fromValue("STOPPED") gives Stopped, while "Stopped"
         * or "STOPPED " falls to SdkUnknown. For every known object x, fromValue(x.value) returns
         * x itself.
         */
        public fun fromValue(value: String): StackSetOperationStatus = when (value) {
            "FAILED" -> Failed
            "QUEUED" -> Queued
            "RUNNING" -> Running
            "STOPPED" -> Stopped
            "STOPPING" -> Stopping
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackSetOperationStatus> = values

        /**
         * Built on first access and reused afterwards; SdkUnknown is never in it.
         */
        private val values: List<StackSetOperationStatus> by lazy {
            listOf(
                Failed,
                Queued,
                Running,
                Stopped,
                Stopping,
                Succeeded
            )
        }
    }
}
