/*
 * Models the execution status of a stack refactor as one singleton per known wire string, plus
 * SdkUnknown for any other string, so parsing never fails. fromValue turns a received string into
 * a case, value gives back the same string, and values lists only the known cases. toString prints
 * the case name rather than the wire string, so ExecuteFailed prints as "ExecuteFailed" while its
 * value is "EXECUTE_FAILED".
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackRefactorExecutionStatus {
    public abstract val value: kotlin.String

    public object Available : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object ExecuteComplete : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "EXECUTE_COMPLETE"

        override fun toString(): kotlin.String = "ExecuteComplete"
    }

    public object ExecuteFailed : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "EXECUTE_FAILED"

        override fun toString(): kotlin.String = "ExecuteFailed"
    }

    public object ExecuteInProgress : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "EXECUTE_IN_PROGRESS"

        override fun toString(): kotlin.String = "ExecuteInProgress"
    }

    public object Obsolete : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "OBSOLETE"

        override fun toString(): kotlin.String = "Obsolete"
    }

    public object RollbackComplete : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "ROLLBACK_COMPLETE"

        override fun toString(): kotlin.String = "RollbackComplete"
    }

    public object RollbackFailed : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "ROLLBACK_FAILED"

        override fun toString(): kotlin.String = "RollbackFailed"
    }

    public object RollbackInProgress : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "ROLLBACK_IN_PROGRESS"

        override fun toString(): kotlin.String = "RollbackInProgress"
    }

    public object Unavailable : StackRefactorExecutionStatus() {
        override val value: kotlin.String = "UNAVAILABLE"

        override fun toString(): kotlin.String = "Unavailable"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal. The named cases
     * are objects, so each of them is a single shared instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StackRefactorExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The branch order here differs from the list below, but that has no effect, because each
         * string can match at most one branch. An unlisted string such as "PENDING" yields
         * SdkUnknown("PENDING").
         */
        public fun fromValue(value: kotlin.String): StackRefactorExecutionStatus = when(value) {
            "ROLLBACK_IN_PROGRESS" -> RollbackInProgress
            "EXECUTE_IN_PROGRESS" -> ExecuteInProgress
            "EXECUTE_FAILED" -> ExecuteFailed
            "ROLLBACK_COMPLETE" -> RollbackComplete
            "OBSOLETE" -> Obsolete
            "EXECUTE_COMPLETE" -> ExecuteComplete
            "ROLLBACK_FAILED" -> RollbackFailed
            "UNAVAILABLE" -> Unavailable
            "AVAILABLE" -> Available
            else -> SdkUnknown(value)
        }

        /**
         * Returns the shared list of the nine named cases without SdkUnknown, so it never includes
         * a status that this code does not name.
         */
        public fun values(): List<StackRefactorExecutionStatus> = values

        /**
         * The list is built once, on first access, and every later values() call returns that same
         * list.
         */
        private val values: List<StackRefactorExecutionStatus> by lazy {
            listOf(
                Available,
                ExecuteComplete,
                ExecuteFailed,
                ExecuteInProgress,
                Obsolete,
                RollbackComplete,
                RollbackFailed,
                RollbackInProgress,
                Unavailable,
            )
        }
    }
}
