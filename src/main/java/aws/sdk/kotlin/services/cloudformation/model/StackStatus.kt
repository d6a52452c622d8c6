/*
 * Maps stack status strings to twenty-three singleton objects plus SdkUnknown, which carries any
 * other string unchanged. Each object's value is the upper-case, underscore-separated wire string,
 * and its toString gives the same words in PascalCase, e.g. UPDATE_ROLLBACK_FAILED and
 * UpdateRollbackFailed. fromValue turns a wire string into an object by exact match. values
 * returns the known objects in the same order as the when branches.
 */
package aws.sdk.kotlin.services.cloudformation.model

/**
 * Sealed, so a when expression over StackStatus is exhaustive only if it covers all twenty-three
 * objects and SdkUnknown, or adds an else branch.
 */
public sealed class StackStatus {
    /**
     * The wire form of the status. Each object computes it in a getter returning a constant, and
     * SdkUnknown returns the string it was created with.
     */
    public abstract val value: String

    /**
     * The objects do not override equals, so == between them is an identity check, which works
     * because fromValue always returns these same instances.
     */
    public object CreateComplete : StackStatus() {
        override val value: String
            get() = "CREATE_COMPLETE"

        override fun toString(): String = "CreateComplete"
    }

    public object CreateFailed : StackStatus() {
        override val value: String
            get() = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object CreateInProgress : StackStatus() {
        override val value: String
            get() = "CREATE_IN_PROGRESS"

        override fun toString(): String = "CreateInProgress"
    }

    /**
     * value and toString differ: DeleteComplete.value is DELETE_COMPLETE. Code that sends a status
     * back as text must use value, not string interpolation, which calls toString.
     */
    public object DeleteComplete : StackStatus() {
        override val value: String
            get() = "DELETE_COMPLETE"

        override fun toString(): String = "DeleteComplete"
    }

    public object DeleteFailed : StackStatus() {
        override val value: String
            get() = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object DeleteInProgress : StackStatus() {
        override val value: String
            get() = "DELETE_IN_PROGRESS"

        override fun toString(): String = "DeleteInProgress"
    }

    public object ImportComplete : StackStatus() {
        override val value: String
            get() = "IMPORT_COMPLETE"

        override fun toString(): String = "ImportComplete"
    }

    public object ImportInProgress : StackStatus() {
        override val value: String
            get() = "IMPORT_IN_PROGRESS"

        override fun toString(): String = "ImportInProgress"
    }

    public object ImportRollbackComplete : StackStatus() {
        override val value: String
            get() = "IMPORT_ROLLBACK_COMPLETE"

        override fun toString(): String = "ImportRollbackComplete"
    }

    public object ImportRollbackFailed : StackStatus() {
        override val value: String
            get() = "IMPORT_ROLLBACK_FAILED"

        override fun toString(): String = "ImportRollbackFailed"
    }

    public object ImportRollbackInProgress : StackStatus() {
        override val value: String
            get() = "IMPORT_ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "ImportRollbackInProgress"
    }

    public object ReviewInProgress : StackStatus() {
        override val value: String
            get() = "REVIEW_IN_PROGRESS"

        override fun toString(): String = "ReviewInProgress"
    }

    public object RollbackComplete : StackStatus() {
        override val value: String
            get() = "ROLLBACK_COMPLETE"

        override fun toString(): String = "RollbackComplete"
    }

    public object RollbackFailed : StackStatus() {
        override val value: String
            get() = "ROLLBACK_FAILED"

        override fun toString(): String = "RollbackFailed"
    }

    public object RollbackInProgress : StackStatus() {
        override val value: String
            get() = "ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "RollbackInProgress"
    }

    /**
     * Only an exact match reaches UpdateComplete. Longer strings sharing its prefix, such as
     * UPDATE_COMPLETE_CLEANUP_IN_PROGRESS, map to their own object.
     */
    public object UpdateComplete : StackStatus() {
        override val value: String
            get() = "UPDATE_COMPLETE"

        override fun toString(): String = "UpdateComplete"
    }

    public object UpdateCompleteCleanupInProgress : StackStatus() {
        override val value: String
            get() = "UPDATE_COMPLETE_CLEANUP_IN_PROGRESS"

        override fun toString(): String = "UpdateCompleteCleanupInProgress"
    }

    public object UpdateFailed : StackStatus() {
        override val value: String
            get() = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    public object UpdateInProgress : StackStatus() {
        override val value: String
            get() = "UPDATE_IN_PROGRESS"

        override fun toString(): String = "UpdateInProgress"
    }

    public object UpdateRollbackComplete : StackStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_COMPLETE"

        override fun toString(): String = "UpdateRollbackComplete"
    }

    /**
     * Adding a status takes three edits that must stay in step: a new object, a new fromValue
     * branch and a new entry in values. Otherwise parsing or listing misses it.
     */
    public object UpdateRollbackCompleteCleanupInProgress : StackStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_COMPLETE_CLEANUP_IN_PROGRESS"

        override fun toString(): String = "UpdateRollbackCompleteCleanupInProgress"
    }

    public object UpdateRollbackFailed : StackStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_FAILED"

        override fun toString(): String = "UpdateRollbackFailed"
    }

    public object UpdateRollbackInProgress : StackStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "UpdateRollbackInProgress"
    }

    /**
     * A data class: SdkUnknown("X") equals any other SdkUnknown("X"), and its toString includes
     * the wrapped string, unlike the named objects. Constructing SdkUnknown("CREATE_COMPLETE")
     * directly gives a value unequal to CreateComplete.
     */
    public data class SdkUnknown(override val value: String) : StackStatus()

    public companion object {
        /**
         * Case-sensitive and whole-string: "create_complete", or CREATE_COMPLETE with a trailing
         * space, becomes SdkUnknown, and no input throws. For each known object x,
         * fromValue(x.value) returns x.
         */
        public fun fromValue(value: String): StackStatus = when (value) {
            "CREATE_COMPLETE" -> CreateComplete
            "CREATE_FAILED" -> CreateFailed
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "DELETE_COMPLETE" -> DeleteComplete
            "DELETE_FAILED" -> DeleteFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "IMPORT_COMPLETE" -> ImportComplete
            "IMPORT_IN_PROGRESS" -> ImportInProgress
            "IMPORT_ROLLBACK_COMPLETE" -> ImportRollbackComplete
            "IMPORT_ROLLBACK_FAILED" -> ImportRollbackFailed
            "IMPORT_ROLLBACK_IN_PROGRESS" -> ImportRollbackInProgress
            "REVIEW_IN_PROGRESS" -> ReviewInProgress
            "ROLLBACK_COMPLETE" -> RollbackComplete
            "ROLLBACK_FAILED" -> RollbackFailed
            "ROLLBACK_IN_PROGRESS" -> RollbackInProgress
            "UPDATE_COMPLETE" -> UpdateComplete
            "UPDATE_COMPLETE_CLEANUP_IN_PROGRESS" -> UpdateCompleteCleanupInProgress
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_ROLLBACK_COMPLETE" -> UpdateRollbackComplete
            "UPDATE_ROLLBACK_COMPLETE_CLEANUP_IN_PROGRESS" -> UpdateRollbackCompleteCleanupInProgress
            "UPDATE_ROLLBACK_FAILED" -> UpdateRollbackFailed
            "UPDATE_ROLLBACK_IN_PROGRESS" -> UpdateRollbackInProgress
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list instance on every call. It holds only the twenty-three known
         * objects, so iterating it never yields SdkUnknown.
         */
        public fun values(): List<StackStatus> = values

        /**
         * Created on the first call to values and cached. Kotlin's default lazy is synchronized,
         * so concurrent first calls still build the list only once.
         */
        private val values: List<StackStatus> by lazy {
            listOf(
                CreateComplete,
                CreateFailed,
                CreateInProgress,
                DeleteComplete,
                DeleteFailed,
                DeleteInProgress,
                ImportComplete,
                ImportInProgress,
                ImportRollbackComplete,
                ImportRollbackFailed,
                ImportRollbackInProgress,
                ReviewInProgress,
                RollbackComplete,
                RollbackFailed,
                RollbackInProgress,
                UpdateComplete,
                UpdateCompleteCleanupInProgress,
                UpdateFailed,
                UpdateInProgress,
                UpdateRollbackComplete,
                UpdateRollbackCompleteCleanupInProgress,
                UpdateRollbackFailed,
                UpdateRollbackInProgress
            )
        }
    }
}
