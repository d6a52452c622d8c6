/*
 * Maps status strings to a closed set of singleton objects, with SdkUnknown holding any other
 * string so that parsing never fails. fromValue turns a string into an instance, and value gives
 * back that exact string. toString shows the Kotlin object name, not the wire text.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackRefactorStatus {
    public abstract val value: String

    public object CreateComplete : StackRefactorStatus() {
        override val value: String = "CREATE_COMPLETE"

        override fun toString(): String = "CreateComplete"
    }

    public object CreateFailed : StackRefactorStatus() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object CreateInProgress : StackRefactorStatus() {
        override val value: String = "CREATE_IN_PROGRESS"

        override fun toString(): String = "CreateInProgress"
    }

    public object DeleteComplete : StackRefactorStatus() {
        override val value: String = "DELETE_COMPLETE"

        override fun toString(): String = "DeleteComplete"
    }

    public object DeleteFailed : StackRefactorStatus() {
        override val value: String = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object DeleteInProgress : StackRefactorStatus() {
        override val value: String = "DELETE_IN_PROGRESS"

        override fun toString(): String = "DeleteInProgress"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : StackRefactorStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "CREATE_FAILED" yields CreateFailed, but
         * "create_failed" yields SdkUnknown("create_failed").
         */
        public fun fromValue(value: String): StackRefactorStatus = when (value) {
            "CREATE_FAILED" -> CreateFailed
            "CREATE_COMPLETE" -> CreateComplete
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "DELETE_FAILED" -> DeleteFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETE_COMPLETE" -> DeleteComplete
            else -> SdkUnknown(value)
        }

        /**
         * The list has only the six known objects and never includes SdkUnknown.
         */
        public fun values(): List<StackRefactorStatus> = values

        /**
         * Built on first use. Each new status needs both an entry here and a branch in fromValue.
         */
        private val values: List<StackRefactorStatus> by lazy {
            listOf(
                CreateComplete,
                CreateFailed,
                CreateInProgress,
                DeleteComplete,
                DeleteFailed,
                DeleteInProgress,
            )
        }
    }
}
