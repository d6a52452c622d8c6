/*
 * Set of six execution status strings, each a singleton object, with SdkUnknown holding any other
 * string. fromValue turns wire text into a case and value turns a case back. For every known case
 * value(fromValue(s)) equals s, and for other text SdkUnknown gives the same round trip by storing
 * s.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ExecutionStatus {
    public abstract val value: String

    public object Available : ExecutionStatus() {
        override val value: String
            get() = "AVAILABLE"

        override fun toString(): String = "Available"
    }

    public object ExecuteComplete : ExecutionStatus() {
        override val value: String
            get() = "EXECUTE_COMPLETE"

        override fun toString(): String = "ExecuteComplete"
    }

    public object ExecuteFailed : ExecutionStatus() {
        override val value: String
            get() = "EXECUTE_FAILED"

        override fun toString(): String = "ExecuteFailed"
    }

    public object ExecuteInProgress : ExecutionStatus() {
        override val value: String
            get() = "EXECUTE_IN_PROGRESS"

        override fun toString(): String = "ExecuteInProgress"
    }

    public object Obsolete : ExecutionStatus() {
        override val value: String
            get() = "OBSOLETE"

        override fun toString(): String = "Obsolete"
    }

    public object Unavailable : ExecutionStatus() {
        override val value: String
            get() = "UNAVAILABLE"

        override fun toString(): String = "Unavailable"
    }

    public data class SdkUnknown(override val value: String) : ExecutionStatus()

    public companion object {
        /**
         * Any string outside the six branches falls to SdkUnknown rather than raising an error, so
         * callers matching on the result need a branch for that case.
         */
        public fun fromValue(value: String): ExecutionStatus = when (value) {
            "AVAILABLE" -> Available
            "EXECUTE_COMPLETE" -> ExecuteComplete
            "EXECUTE_FAILED" -> ExecuteFailed
            "EXECUTE_IN_PROGRESS" -> ExecuteInProgress
            "OBSOLETE" -> Obsolete
            "UNAVAILABLE" -> Unavailable
            else -> SdkUnknown(value)
        }

        public fun values(): List<ExecutionStatus> = values

        /**
         * Listed alphabetically by wire text, in the same order as the when branches. Because the
         * list is lazy, values() returns this same list object on every call.
         */
        private val values: List<ExecutionStatus> by lazy {
            listOf(
                Available,
                ExecuteComplete,
                ExecuteFailed,
                ExecuteInProgress,
                Obsolete,
                Unavailable
            )
        }
    }
}
