/*
 * Represents the status of a change set as a closed set of eight singletons plus SdkUnknown, so
 * statuses not listed here still parse. fromValue converts the service string to a variant and
 * value converts it back. toString gives the Kotlin name, such as "CreateComplete", rather than
 * the wire string "CREATE_COMPLETE".
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ChangeSetStatus {
    /**
     * The wire string for this status. For SdkUnknown it is the raw string that was passed to
     * fromValue.
     */
    public abstract val value: String

    public object CreateComplete : ChangeSetStatus() {
        override val value: String
            get() = "CREATE_COMPLETE"

        override fun toString(): String = "CreateComplete"
    }

    public object CreateInProgress : ChangeSetStatus() {
        override val value: String
            get() = "CREATE_IN_PROGRESS"

        override fun toString(): String = "CreateInProgress"
    }

    public object CreatePending : ChangeSetStatus() {
        override val value: String
            get() = "CREATE_PENDING"

        override fun toString(): String = "CreatePending"
    }

    public object DeleteComplete : ChangeSetStatus() {
        override val value: String
            get() = "DELETE_COMPLETE"

        override fun toString(): String = "DeleteComplete"
    }

    public object DeleteFailed : ChangeSetStatus() {
        override val value: String
            get() = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object DeleteInProgress : ChangeSetStatus() {
        override val value: String
            get() = "DELETE_IN_PROGRESS"

        override fun toString(): String = "DeleteInProgress"
    }

    public object DeletePending : ChangeSetStatus() {
        override val value: String
            get() = "DELETE_PENDING"

        override fun toString(): String = "DeletePending"
    }

    public object Failed : ChangeSetStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    /**
     * This is a data class, so two SdkUnknown values with the same string are equal, and its
     * toString prints SdkUnknown(value=...).
     */
    public data class SdkUnknown(override val value: String) : ChangeSetStatus()

    public companion object {
        /**
         * The lookup is exact and case-sensitive. Any other string yields a new SdkUnknown
         * wrapping it, so unrecognised input never throws.
         */
        public fun fromValue(value: String): ChangeSetStatus = when (value) {
            "CREATE_COMPLETE" -> CreateComplete
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "CREATE_PENDING" -> CreatePending
            "DELETE_COMPLETE" -> DeleteComplete
            "DELETE_FAILED" -> DeleteFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETE_PENDING" -> DeletePending
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Returns the eight known variants in declaration order and never includes SdkUnknown. To
         * check whether a parsed value was recognised, test for SdkUnknown instead.
         */
        public fun values(): List<ChangeSetStatus> = values

        /**
         * Created lazily once, so repeated values() calls return the same list instance.
         */
        private val values: List<ChangeSetStatus> by lazy {
            listOf(
                CreateComplete,
                CreateInProgress,
                CreatePending,
                DeleteComplete,
                DeleteFailed,
                DeleteInProgress,
                DeletePending,
                Failed
            )
        }
    }
}
